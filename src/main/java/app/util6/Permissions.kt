package app.util6

import android.content.Context

/** AppUtils.isPermissionGranted, for callers that import it as a function. */
fun isPermissionGranted(context: Context, permission: String): Boolean = AppUtils.isPermissionGranted(context, permission)
