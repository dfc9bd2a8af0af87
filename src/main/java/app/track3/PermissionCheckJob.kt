/*
 * Refreshes a Compose permission flag from the stored "track_enable" setting and the location
 * permission state. PermissionCheckJob wraps this as a launchable coroutine body, and writing the
 * MutableState makes its readers recompose.
 */
package app.track3

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.compose.runtime.MutableState
import app.media.ConfigManager
import app.util6.AppUtils

internal suspend fun checkTrackPermission(
    context: android.content.Context,
    permissionState: MutableState<Boolean>
) {
    // The 100 ms pause suspends, so cancelling the launching scope before it ends leaves the flag
    // unchanged.
    kotlinx.coroutines.delay(100)
    // 仅当轨迹开启且定位权限已授予时为 false
    permissionState.value =
        !(ConfigManager.getInstance().getBoolean("track_enable") &&
                AppUtils.arePermissionsGranted(
                    context,
                    *arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
                ))
}

/** [checkTrackPermission] as the coroutine body that EffectFactory launches (flag 0). */
internal fun PermissionCheckJob(
    permissionState: MutableState<Boolean>,
    context: android.content.Context
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { checkTrackPermission(context, permissionState) }
