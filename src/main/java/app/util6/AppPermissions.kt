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
        /** Added to the image loader's context: a failure in its work is reported (Bugly), not thrown. */
        @JvmField
        val dispatcher: kotlin.coroutines.CoroutineContext =
            kotlinx.coroutines.CoroutineExceptionHandler { _, e -> com.tencent.bugly.crashreport.CrashReport.postCatchedException(e) }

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

        /** [element] joined with [context] (a coroutine context and, say, a job). */
        @JvmStatic
        fun plus(element: kotlin.coroutines.CoroutineContext, context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
            element + context

        /** The translation matrix to [t]. */
        @JvmStatic
        fun fromRotationVector(t: math.Float3): math.Float4x4 =
            math.Float4x4(column3 = math.Float4(t.x, t.y, t.z, 1f))

        /** The scale matrix by [s]. */
        @JvmStatic
        fun fromVector3(s: math.Float3): math.Float4x4 =
            math.Float4x4(math.Float4(x = s.x), math.Float4(y = s.y), math.Float4(z = s.z), math.Float4(w = 1f))

        /**
         * The rotation by Euler angles in degrees (x pitch, y yaw, z roll), as ModelViewer reads them back
         * from a matrix: Ry(-yaw) · Rx(pitch) · Rz(roll).
         */
        @JvmStatic
        fun rotationMatrixFromEuler(d: math.Float3): math.Float4x4 {
            val p = Math.toRadians(d.x.toDouble()); val y = Math.toRadians(-d.y.toDouble()); val r = Math.toRadians(d.z.toDouble())
            val cp = Math.cos(p).toFloat(); val sp = Math.sin(p).toFloat()
            val cy = Math.cos(y).toFloat(); val sy = Math.sin(y).toFloat()
            val cr = Math.cos(r).toFloat(); val sr = Math.sin(r).toFloat()
            // columns of Ry·Rx·Rz
            return math.Float4x4(
                math.Float4(cy * cr + sy * sp * sr, cp * sr, -sy * cr + cy * sp * sr, 0f),
                math.Float4(-cy * sr + sy * sp * cr, cp * cr, sy * sr + cy * sp * cr, 0f),
                math.Float4(sy * cp, -sp, cy * cp, 0f),
                math.Float4(w = 1f),
            )
        }

        /** The transposed matrix. */
        @JvmStatic
        fun transpose(m: math.Float4x4): math.Float4x4 = math.Float4x4(
            math.Float4(m.column0.x, m.column1.x, m.column2.x, m.column3.x),
            math.Float4(m.column0.y, m.column1.y, m.column2.y, m.column3.y),
            math.Float4(m.column0.z, m.column1.z, m.column2.z, m.column3.z),
            math.Float4(m.column0.w, m.column1.w, m.column2.w, m.column3.w),
        )

        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // The fraction is not clamped. For example, start 10, stop 20 and fraction 0.25 give
            // 12.5, while fraction 2 extrapolates to 30.
            return (1 - fraction) * start + fraction * stop
        }
    }
}
