package app.map.dialog

import android.Manifest
import com.iq.zujimap.App
import com.iq.zujimap.R

/**
 * The location permission prompts the map shows while [flag] is set (PermissionResultHandler 2 and 3, drawn with
 * their caller's composer): the reason, then the system's request; [flag] drops once it is answered.
 */
object PermissionDialogs {
    private val locationPermissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun PermissionPrompt(flag: V.X_2, composer: V.o_2, changed: Int) {
        val onResult: (Boolean, Boolean) -> Any? = { _, _ -> flag.value = false }
        app.dialogs.PermissionDialogs.PermissionRequest(
            locationPermissions, App.instance.getString(R.string.location_permission_rationale), onResult, composer, changed
        )
    }

    /** The same request, as the sheet's content. */
    @JvmStatic
    fun PermissionSheet(flag: V.X_2, composer: V.o_2, changed: Int) = PermissionPrompt(flag, composer, changed)
}
