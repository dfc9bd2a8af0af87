package app.util2

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.request.ToastRequest
import java.lang.ref.WeakReference

/**
 * The toast strategy (CommonUtils.defaultHandler): toasts are posted on the main thread under this
 * strategy's [token], so a newer request drops one still pending, and a shown toast is cancelled by
 * the next one.
 */
class LogLevel(private val context: android.content.Context) : app.util3.AppUtils() {
    /** What the pending toasts of this strategy are posted with. */
    val token: Any = Any()
    private var last: WeakReference<Toast>? = null

    /** Shows [request]'s text for its duration, in place of the toast shown before. */
    fun show(request: ToastRequest) {
        last?.get()?.cancel()
        val toast = Toast.makeText(context, request.text, request.duration)
        last = WeakReference(toast)
        toast.show()
    }

    companion object {
        /** The main thread's handler the toasts are posted to. */
        @JvmField
        val handler = Handler(Looper.getMainLooper())
    }
}
