package U8

import android.view.Window
import android.view.WindowManager

/**
 * The dialog host's window (TrackPageContent's else kind): the dialog's own window covers the screen and
 * doesn't dim it (the host draws its scrim), drawn like the activity's window ([window]) under the bars.
 */
class s_2(
    private val window: Window,
    private val dialogWindow: Window?,
    private val state: Any?,
    private val properties: Any?,
    private val kind: Int,
) : eb.a_2 {
    override fun invoke(): Any? {
        dialogWindow?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            statusBarColor = window.statusBarColor
            navigationBarColor = window.navigationBarColor
        }
        return Pa.p_2.a
    }
}
