package app.footprint

import android.content.Context
import androidx.compose.runtime.MutableState
import app.media.ConfigManager
import app.util6.AppUtils

/**
 * The footprint recording switch (kind 1): turning it on without location asks for it first (the prompt opens and
 * the switch stays off); otherwise the choice is stored under track_enable and shown. The track settings page
 * reschedules the recording when the switch changes (its permission check effect).
 */
class TrackToggleHandler(
    private val context: Context,
    private val trackEnabled: MutableState<Boolean>,
    private val showPermissionPrompt: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val on = checked as Boolean
        if (on && !AppUtils.arePermissionsGranted(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            showPermissionPrompt.value = true
            return Unit
        }
        ConfigManager.mmkv.putBoolean("track_enable", on)
        trackEnabled.value = on
        return Unit
    }
}
