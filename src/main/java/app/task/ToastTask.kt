package app.task

import app.request.ToastRequest
import app.util2.LogLevel

/**
 * The task CommonUtils.showToast posts with its strategy's token: [kind] 7 (the one callers make)
 * shows [request] through [strategy].
 */
class ToastTask(private val kind: Int, private val strategy: LogLevel, private val request: ToastRequest) : Runnable {
    override fun run() {
        if (kind == 7) strategy.show(request)
    }
}
