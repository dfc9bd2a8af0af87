/*
 * Acts as the process-wide default handler. It ignores CancellationException, reports crashes from
 * other threads to Bugly without ending the process, and passes main-thread crashes to the
 * previous default or exits with status 1.
 */
package app.crash

import android.os.Looper
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.CancellationException
import kotlin.system.exitProcess

class MainThreadCrashHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e is CancellationException) {
            return
        }
        if (t != Looper.getMainLooper().thread) {
            CrashReport.postCatchedException(e, t)
        } else {
            defaultHandler?.uncaughtException(t, e) ?: exitProcess(1)
        }
    }
}
