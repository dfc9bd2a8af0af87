/*
 * Holds Compose state for the location and notification permissions, each read once from the
 * context when the object is built. Later permission changes appear only when new values are
 * written to these fields. The derived flag recomputes whenever either location flag changes, and
 * the notification flag plays no part in it.
 */
package app.footprint2

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import app.util.isPermissionGranted

class PermissionState(val ctx: Context) {
    val fineLocationGranted = mutableStateOf(
        ctx.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    )

    /**
     * Below Android Q there is no separate background location permission, so it counts as
     * granted.
     */
    val backgroundLocationGranted = mutableStateOf(
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||ctx.isPermissionGranted(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    )

    /**
     *  是否打开了通知
     */
    val notificationsEnabled = mutableStateOf(
        NotificationManagerCompat.from(ctx).areNotificationsEnabled()
    )

    /**
     * 权限被授予
     */
    val permissionsFlow = derivedStateOf {
        fineLocationGranted.value && backgroundLocationGranted.value
    }
}
