package app.log

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel

/** The error log of the app's server calls ("FLog.Api"), written when Error is at or above the configured level. */
object FLogger {
    @JvmStatic
    fun logError(t: Throwable) {
        if (LogLevel.Error >= LogConfig.logLevel) {
            Log.e("FLog.Api", t.message, t)
        }
    }
}
