/*
 * Handles throwables on the main looper thread by reporting them and re-entering Looper.loop(), so
 * the app keeps running. It gives up if the crash is inside Choreographer.doFrame or if too many
 * crashes come in quick succession. The Ref fields hold the crash-window start and the count,
 * shared by the first call and the loop's catch block. When it gives up, the throwable goes to the
 * process default handler, or the process exits with status 1 if no default is set.
 */
package app.crash

import android.os.Looper
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

class LooperCrashHandler(
    val lastCrashRef: Ref.LongRef,
    val crashCounter: Ref.IntRef
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e is CancellationException) {
            return
        }
        val isChoreographerStack = CrashInit.isChoreographerStack(e)
        val timeDiff = System.currentTimeMillis() - lastCrashRef.element
        // A gap of more than 3000 ms since the window started opens a new window and resets the
        // count; the initial time of 0 always triggers this.
        if (timeDiff > 3000) {
            lastCrashRef.element = System.currentTimeMillis()
            crashCounter.element = 0
        }
        // Post-increment compares the old count: after a reset the crashes see 0, 1, 2 and so on,
        // so the 12th crash in one window (11 > 10) escalates.
        if (isChoreographerStack || crashCounter.element++ > 10) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            ) ?: exitProcess(1)
        } else {
            CrashReport.postCatchedException(e, t)
            // Keep the main looper running after a reported crash
            while (true) {
                try {
                    Looper.loop()
                } catch (t: Throwable) {
                    if (t is CancellationException) {
                        continue
                    }
                    val isChoreographerStack = CrashInit.isChoreographerStack(t)
                    val timeDiff = System.currentTimeMillis() - lastCrashRef.element
                    if (timeDiff > 3000) {
                        lastCrashRef.element = System.currentTimeMillis()
                        crashCounter.element = 0
                    }
                    if (isChoreographerStack || crashCounter.element++ > 10) {
                        Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                            Thread.currentThread(),
                            t
                        ) ?: exitProcess(1)
                        break
                    } else {
                        CrashReport.postCatchedException(t)
                    }
                }
            }
        }
    }
}
