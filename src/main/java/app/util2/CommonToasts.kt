package app.util2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import app.context.AppContext

/**
 * The toast and compare helpers that the recovered code calls on app.util2.CommonUtils. The
 * recovered CommonUtils.kt can't compile whole (it needs about thirty missing classes, the Mapbox
 * Value type and Baidu's native bridge) and stays out; these are its members that callers need,
 * with the behaviour its showToast describes: text of 20 characters or less shows short, longer
 * text long; a new request drops one still pending, so only the latest is shown, 200 ms after the
 * request, on the main thread.
 */
abstract class CommonUtils {
    companion object {
        private val handler = Handler(Looper.getMainLooper())
        private val token = Any()

        /** Shows [text] for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG, -1: by length). */
        private fun show(text: CharSequence?, duration: Int) {
            // 吐司不能为空或者为空字符串
            if (text.isNullOrEmpty()) return
            val length = if (duration == -1) {
                if (text.length <= 20) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            } else {
                duration
            }
            handler.removeCallbacksAndMessages(token)
            handler.postAtTime({
                Toast.makeText(AppContext.get(), text, length).show()
            }, token, SystemClock.uptimeMillis() + 200)
        }

        @JvmStatic
        fun showToast(text: CharSequence?) = show(text, -1)

        // 长时间显示文本吐司
        @JvmStatic
        fun showLongText(text: String) = show(text, Toast.LENGTH_LONG)

        @JvmStatic
        fun showShortText(text: CharSequence) = show(text, Toast.LENGTH_SHORT)

        // 短时间显示 StringId 吐司；找不到资源时显示 Id 的字符形式
        @JvmStatic
        fun showShortResId(id: Int) {
            val text: CharSequence = try {
                AppContext.get().resources.getText(id)
            } catch (ignored: android.content.res.Resources.NotFoundException) {
                id.toString()
            }
            showShortText(text)
        }

        /**
         * Names the screen that is shown: its [title] becomes the activity's title (what the task
         * switcher and screen readers announce). Guess: each route draws its screen, then this.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun DisplayText(title: String) {
            val context = androidx.compose.ui.platform.LocalContext.current
            androidx.compose.runtime.SideEffect {
                app.util6.AppUtils.findActivity(context)?.title = title
            }
        }

        // null sorts before any non-null value; two nulls compare equal.
        @JvmStatic
        fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)
    }
}

/** CommonUtils.showShortText, for callers that import it as a function. */
fun showShortText(text: CharSequence) = CommonUtils.showShortText(text)
