package app.dialog

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.roundToInt

/**
 * The wheel picker's fling: where the decay would stop, rounded to the nearest item, is scrolled to, and that
 * item's index handed to [onSnap]. A release without speed snaps too.
 */
class ScrollFlingAware(
    private val state: ScrollState,
    private val itemHeight: Int,
    private val onSnap: (Int) -> Unit,
    private val decay: DecayAnimationSpec<Float>,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val start = state.value.toFloat()
        val index = if (itemHeight <= 0) 0 else
            (decay.calculateTargetValue(start, initialVelocity) / itemHeight).roundToInt().coerceIn(0, state.maxValue / itemHeight)
        var scrolled = 0f
        animate(0f, index * itemHeight - start, initialVelocity) { value, _ ->
            scrolled += scrollBy(value - scrolled)
        }
        onSnap(index)
        return 0f
    }
}
