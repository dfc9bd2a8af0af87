package app.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker

/** Permission checks; here only the members the background jobs call. */
abstract class AppUtils {
    companion object {
        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return PermissionChecker.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun arePermissionsGranted(context: Context, vararg permissions: String): Boolean {
            // With no permissions given, this returns true.
            return permissions.all { isPermissionGranted(context, it) }
        }
    }
}
