package app.util6

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker

/**
 * The permission checks (and lerp) that the recovered code calls on app.util6.AppUtils. The recovered
 * AppUtils.kt can't compile whole (it is written against about a hundred made-up packages) and
 * stays out; these are its members that callers need, as it has them.
 */
abstract class AppUtils {
    companion object {
        /** The activity [context] is or wraps, or null. */
        @JvmStatic
        fun findActivity(context: Context): android.app.Activity? {
            var c: Context? = context
            while (c is android.content.ContextWrapper) {
                if (c is android.app.Activity) return c
                c = c.baseContext
            }
            return null
        }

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

        /** The same as [arePermissionsGranted]. */
        @JvmStatic
        fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
            permissions.all { isPermissionGranted(context, it) }

        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // The fraction is not clamped. For example, start 10, stop 20 and fraction 0.25 give
            // 12.5, while fraction 2 extrapolates to 30.
            return (1 - fraction) * start + fraction * stop
        }
    }
}
