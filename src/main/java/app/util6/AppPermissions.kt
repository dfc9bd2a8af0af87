package app.util6

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker

/**
 * The permission checks that the recovered code calls on app.util6.AppUtils. The recovered
 * AppUtils.kt can't compile whole (it is written against about a hundred made-up packages) and
 * stays out; these are its members that callers need, as it has them.
 */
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

        /** The same check for callers that hand over an array. */
        @JvmStatic
        @JvmName("arePermissionsGrantedIn")
        fun arePermissionsGranted(context: Context, permissions: Array<String>): Boolean =
            permissions.all { isPermissionGranted(context, it) }
    }
}
