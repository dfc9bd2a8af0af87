/*
 * Waits 200 ms, then sets the shared state to true only if the track_enable setting is on and both
 * coarse and fine location permissions are granted. The second function wraps this in a coroutine
 * body that can be launched.
 */
package app.footprint

import android.content.Context
import V.ComposerState
import app.media.ConfigManager
import app.util6.AppUtils
import kotlinx.coroutines.delay

/**
 * 协程：延迟后检查轨迹开关与定位权限是否均已开启
 */
suspend fun permissionCheckCoroutine(context: Context, isOn: ComposerState) {
    delay(200)
    val permissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )
    // Because of &&, the permission check is skipped when the setting is off.
    isOn.value = ConfigManager.getInstance().getBoolean("track_enable") && AppUtils.arePermissionsGranted(context, *permissions)
}

/** [permissionCheckCoroutine] as the coroutine body that EffectFactory launches (flag 1). */
fun PermissionCheckCoroutine(
    isOn: androidx.compose.runtime.MutableState<Boolean>,
    context: Context
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { permissionCheckCoroutine(context, isOn as ComposerState) }
