package app.track.locate

import android.Manifest
import app.context.AppContext
import app.util6.AppUtils

/**
 * PermissionCheckCoroutine在协程中检查位置权限，并在某些条件下请求位置。
 * @param acquire 获取位置
 */
class PermissionCheckCoroutine(private val acquire: Boolean) {

    /**
     * Returns at once if acquire is false or the permission check fails. Otherwise it suspends for
     * as long as the location flow is collected.
     */
    suspend fun run() {
        if (acquire && AppUtils.arePermissionsGranted(
                AppContext.get(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            requestLocation()
        }
    }
}
