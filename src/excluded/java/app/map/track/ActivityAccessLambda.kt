/*
 * A no-argument function that dispatches on index: 0 and 1 each call their own activity method,
 * and any other index calls the third.
 */
package app.map.track

import com.iq.zujimap.ui.act.anim.AnimVideoActivity

class ActivityAccessLambda(
    val activity: AnimVideoActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.index) {
            0 -> activity.b()
            1 -> activity.e()
            else -> {
                activity.c()
            }
        }
    }
}
