package app.roadmap

import android.content.Context
import app.util6.AppUtils
import com.iq.zujimap.ui.act.anim.RoadMapActivity

/**
 * The top bars' close buttons (ScreenContentLambda 2 and 4): kind 0 closes the route map page, kind 1 the page
 * [target] (a context) belongs to.
 */
class ClickAction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as RoadMapActivity).finish()
            else -> AppUtils.findActivity(target as Context)?.finish()
        }
    }
}
