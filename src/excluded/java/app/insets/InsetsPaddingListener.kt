/*
 * Fits a crop screen's layout around the system bars. The toolbar grows by the top inset and is
 * padded on the left, top and right. The bottom controls, if present, grow by the bottom inset and
 * are padded below; otherwise the root view gets bottom padding. The insets are consumed, so child
 * views see none.
 */
package app.insets

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import com.iq.zujimap.R
import com.yalantis.ucrop.UCropActivity
import kotlin.math.roundToInt

class InsetsPaddingListener(private val activity: Activity, private val rootView: View) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val systemBars = insets.getInsets(WindowInsets.Type.systemBars())

        // 1. 顶部标题栏适配
        val tv = android.util.TypedValue()
        // The cast throws for any activity that is not a UCropActivity.
        val cropActivity = activity as UCropActivity
        // The height comes from the theme's actionBarSize. If that is unresolved, 56dp is scaled
        // by density instead: 147 px at density 2.625.
        val actionBarHeight = if (cropActivity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            android.util.TypedValue.complexToDimensionPixelSize(tv.data, cropActivity.resources.displayMetrics)
        } else {
            android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 56f, cropActivity.resources.displayMetrics).roundToInt()
        }

        // The !! throws if the layout has no toolbar.
        val toolbar = rootView.findViewById<View>(R.id.toolbar)!!
        val lp = toolbar.layoutParams
        // For example, a 147 px bar with a 63 px status bar gives a 210 px toolbar. The top
        // padding keeps its content below the bar.
        lp.height = actionBarHeight + systemBars.top
        toolbar.layoutParams = lp
        toolbar.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)

        // 2. 底部控制栏适配
        val bottomControls = rootView.findViewById<View>(R.id.bottomControls)
        if (bottomControls != null) {
            val lp = bottomControls.layoutParams
            // A fixed 72dp control height is extended by the bottom inset, so the controls sit
            // above the navigation bar.
            val controlHeight = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 72f, cropActivity.resources.displayMetrics).roundToInt()
            lp.height = controlHeight + systemBars.bottom
            bottomControls.layoutParams = lp
            bottomControls.setPadding(0, 0, 0, systemBars.bottom)
        } else {
            // No bottom controls: pad the root view instead
            rootView.setPadding(0, 0, 0, systemBars.bottom)
        }

        return WindowInsets.CONSUMED
    }
}
