package effects

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.window.DialogWindowProvider

/**
 * The effect a bottom sheet runs for the view it is drawn in: when that view is a dialog's, the dialog's window is
 * laid at the bottom of the screen, the full width. It does not suspend.
 */
class ViewEffect(private val view: View, private val unused: Any?) : eb.d_2 {
    override fun i(scope: Any?, continuation: Any?): Any? {
        val window = (view.parent as? DialogWindowProvider)?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Unit
    }
}
