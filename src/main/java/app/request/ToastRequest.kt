package app.request

import app.style.ToastStyle
import app.util2.CollectAction

/**
 * One toast to show (CommonUtils.showToast): its text, its duration (Toast.LENGTH_SHORT, LENGTH_LONG,
 * or -1: chosen by the text's length), a delay in milliseconds, and the strategy, style and log
 * interceptor that show it (CommonUtils' defaults where left null).
 */
class ToastRequest {
    var text: CharSequence? = null
    var duration: Int = -1
    var delay: Long = 0
    var strategy: app.util3.AppUtils? = null
    var style: ToastStyle? = null
    var interceptor: CollectAction? = null
}
