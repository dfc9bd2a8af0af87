package permissions

import android.content.Context
import app.util6.AppUtils

/** The permission check (app.util6.AppUtils) under the name the track settings call it by. */
object PermissionUtils {
    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean = AppUtils.arePermissionsGranted(context, *permissions)
}
