/*
 * Handles a tap on a slider by moving a shared offset state to the tapped x and reporting the new
 * value. It clamps x into the startValue..endValue bounds and converts it to a 0..1 fraction,
 * which is 0 when the bounds are equal. It then calls the lambda currently held in targetValue
 * with that fraction mapped into animationSpec, plus an Offset of the clamped x and
 * thresholdValue.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class FloatAnimationUpdater(
    val animatedValue: MutableState<Float>,
    val startValue: Ref.FloatRef,
    val endValue: Ref.FloatRef,
    val targetValue: MutableState<*>,
    val thresholdValue: Ref.FloatRef,
    val animationSpec: ClosedFloatingPointRange<Float>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        animatedValue.value = (value as Offset).x
        val coercedOffsetX = animatedValue.value.coerceIn(startValue.element, endValue.element)
        val onValueChange = targetValue.value as (Any?, Any?) -> Any?
        val rawMinimumValue = startValue.element
        val rawMaximumValue = endValue.element
        val rangeStart = animationSpec.start
        val rangeEnd = animationSpec.endInclusive
        val horizontalPadding = SliderImpl.ThumbWidth
        val clampedFraction = (
            if (rawMaximumValue - rawMinimumValue == 0f) {
                0f
            } else {
                (coercedOffsetX - rawMinimumValue) / (rawMaximumValue - rawMinimumValue)
            }
            ).coerceIn(0f, 1f)
        // With bounds 0..100, a tap at x 150 clamps to 100, giving fraction 1, so rangeEnd is
        // reported.
        val mappedStartEnd = clampedFraction * rangeEnd + (1 - clampedFraction) * rangeStart
        val mappedHorizontalPadding = animatedValue.value.coerceIn(startValue.element, endValue.element)
        onValueChange.invoke(mappedStartEnd, Offset(mappedHorizontalPadding, thresholdValue.element))
    }
}
