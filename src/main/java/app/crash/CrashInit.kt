/*
 * Sets up crash reporting and analytics once, then installs two uncaught-exception handlers.
 * LooperCrashHandler goes on the main looper's thread, and MainThreadCrashHandler becomes the
 * process default, wrapping the earlier default. initSdks sets up crash reporting first, then the
 * analytics SDK if it has not been initialized, then OssUrlSigner. isChoreographerStack is also
 * called by LooperCrashHandler to decide when a main-thread crash must stop the app.
 */
package app.crash

import android.content.Context
import android.os.Build
import android.os.Looper
import app.media.OssUrlSigner
import com.tencent.bugly.CrashModule
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import kotlin.jvm.internal.Ref

object CrashInit {
    /**
     * Guards handler installation, so repeated initCrashReport calls do not wrap the default
     * handler a second time.
     */
    var installed = false

    /**
     * Checks the last 30 frames of the reversed trace, which are the outermost calls. Returns true
     * if any of them is Choreographer.doFrame, which means the throw happened during frame
     * rendering.
     */
    fun isChoreographerStack(e: Throwable): Boolean {
        var keepTracking = true

        val stackTrace: Array<StackTraceElement> = e.stackTrace
        // 倒序遍历调用堆，最多检查 30 层
        for ((index, item) in stackTrace.reversed().withIndex()) {
            // index 从 0 开始
            if (index < 30 && keepTracking) {
                if (("android.view.Choreographer" == item.className) && ("Choreographer.java" == item.fileName) && ("doFrame" == item.methodName)) {
                    // 调用堆中发现 android.view.Choreographer 类、Choreographer.java 文件 doFrame 方法，则判定走到了 Choreographer
                    keepTracking = false
                }
            } else {
                break
            }
        }
        return !keepTracking
    }

    @JvmStatic
    fun initSdks(context: Context) {
        initCrashReport(context)
        if (!UMConfigure.isInit) {
            UMConfigure.submitPolicyGrantResult(context, true)
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "all", 1, null)
        }
        OssUrlSigner.configure()
    }

    fun initCrashReport(context: Context) {
        // Bugly setup runs only when its module reports it is not initialized; the handler install
        // below has its own guard.
        if (!CrashModule.getInstance().hasInitialized()) {
            CrashReport.setHandleNativeCrashInJava(false)
            val strategy = CrashReport.UserStrategy(context)
            strategy.setDeviceModel(Build.BRAND + Build.MODEL)
            strategy.setEnableNativeCrashMonitor(false)
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
            CrashReport.setIsDevelopmentDevice(context, false)
            CrashReport.putUserData(
                context,
                "VersionCode",
                "670"
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                CrashReport.putUserData(context, "SOC", Build.SOC_MODEL)
            }
        }
        if (installed) {
            return
        }
        val looperThread = Looper.getMainLooper().thread
        // A thread-specific handler takes priority over the default one, so main-thread crashes
        // reach LooperCrashHandler first; the fresh Refs hold its crash-window state.
        looperThread.uncaughtExceptionHandler =
            LooperCrashHandler(Ref.LongRef(), Ref.IntRef())
        // The prior default is captured before it is replaced, so that main-thread crashes can
        // still be passed on to it.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            MainThreadCrashHandler(
                defaultHandler
            )
        )
        installed = true
    }
}
