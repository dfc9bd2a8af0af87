/*
 * Adapts Drawable callbacks to one of two targets chosen by kind. Kind 0 forwards invalidation and
 * scheduling to a DrawableOwner. Any other kind treats target as a DrawableState: invalidation
 * bumps its counter and refreshes its size, and scheduling goes through the shared handler in
 * DrawableHandlerHolder.
 */
package app.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import app.drawablepainter.DrawableHandlerHolder
import app.drawablepainter.DrawableState

class DrawableCallbackAdapter(
    val kind: Int,
    val target: Any,
) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> (target as DrawableOwner).invalidateSelf()
            else -> {
                val state = target as DrawableState
                // Each invalidation increments the counter state, so any reader of it sees a new
                // value, and the size is recomputed right after.
                state.counter.value += 1
                val d = state.drawable
                // Unknown intrinsic dimensions map to an unspecified size
                val size = if (d.intrinsicWidth >= 0 && d.intrinsicHeight >= 0) {
                    // For example, intrinsic dimensions of 48 by 64 give Size(48f, 64f), while an
                    // intrinsic width of -1 gives Size.Unspecified.
                    Size(d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
                } else {
                    Size.Unspecified
                }
                state.size.value = size
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // The `when` time is in uptime milliseconds, as Handler.postAtTime expects, and
        // unscheduleDrawable removes callbacks from the same shared handler.
        when (kind) {
            0 -> (target as DrawableOwner).scheduleSelf(what, `when`)
            else -> DrawableHandlerHolder.handler.value.postAtTime(what, `when`)
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            0 -> (target as DrawableOwner).unscheduleSelf(what)
            else -> DrawableHandlerHolder.handler.value.removeCallbacks(what)
        }
    }
}
