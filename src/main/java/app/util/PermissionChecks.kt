package app.util

import android.content.Context
import app.util6.AppUtils

/** Whether this context holds [permission]; the check app.util6.AppUtils makes. */
fun Context.isPermissionGranted(permission: String): Boolean = AppUtils.isPermissionGranted(this, permission)
