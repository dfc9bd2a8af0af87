/*
 * Writes each animated float into the shared animatedPart ref and reports the sum of all three
 * parts to the view model as RecordProgress. The other two refs are read on every frame, so
 * changes made to them elsewhere appear in the next report.
 */
package app.map.track

import android.animation.ValueAnimator
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlin.jvm.internal.Ref

/**
 * 浮点值进度动画监听器：把动画值写入 animatedPart，并上报三段进度之和。
 * - mode 为 0：animatedPart + firstPart + secondPart
 * - 其他：firstPart + secondPart + animatedPart
 */
class FloatAnimationListener(
    private val animatedPart: Ref.FloatRef,
    private val activity: AnimVideoActivity,
    private val firstPart: Ref.FloatRef,
    private val secondPart: Ref.FloatRef,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Both branches store the value and send the same sum; mode only changes the order of the
        // float additions.
        when (mode) {
            0 -> {
                // The cast requires the animator to produce Float values; any other type throws
                // ClassCastException.
                animatedPart.element = animation.animatedValue as Float
                activity.viewModel.handleAction(
                    RecordProgress(animatedPart.element + firstPart.element + secondPart.element)
                )
            }
            else -> {
                animatedPart.element = animation.animatedValue as Float
                activity.viewModel.handleAction(
                    RecordProgress(firstPart.element + secondPart.element + animatedPart.element)
                )
            }
        }
    }
}
