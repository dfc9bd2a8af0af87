package app.permission

import android.content.Context
import app.util6.AppUtils

/** Whether a permission is granted (app.util6.AppUtils' check), under the name the track settings' result handler calls. */
object PermissionUtils {
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = AppUtils.isPermissionGranted(context, permission)
}
