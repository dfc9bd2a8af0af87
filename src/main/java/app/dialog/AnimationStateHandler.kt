/*
 * Adapts six captured slider values into a two-argument callback that is either a drag handler or
 * a composable body, chosen by kind. The first public constructor sets kind 0. On each drag event,
 * kind 0 moves the shared offset state to the pointer's x and clamps it into the track bounds. It
 * then turns the clamped x into a fraction and calls the current value-change lambda with the
 * mapped value and an Offset. The second constructor sets kind 1, which forwards its six values to
 * SliderUi.render with the incoming Composer.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.Modifier2
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

/**
 * The fields are untyped so that one class can hold either set of values, and each branch of
 * invoke casts them back; a kind that does not match its field set fails with ClassCastException.
 */
class AnimationStateHandler private constructor(
    val kind: Int,
    val stateA: Any,
    val stateB: Any,
    val stateC: Any,
    val stateD: Any,
    val stateE: Any,
    val stateF: Any,
) : (Any?, Any?) -> Unit {
    /**
     * Stores onValueChangeFinished as stateB and the two bounds as stateC and stateD, which is not
     * the parameter order; invoke reads them in this stored order.
     */
    constructor(
        offsetX: MutableState<Float>,
        minimumValue: Ref.FloatRef,
        maximumValue: Ref.FloatRef,
        onValueChangeFinished: MutableState<*>,
        settledOnFloatingPointRanges: Ref.FloatRef,
        range: ClosedFloatingPointRange<Float>,
    ) : this(
        0,
        offsetX,
        onValueChangeFinished,
        minimumValue,
        maximumValue,
        settledOnFloatingPointRanges,
        range,
    )

    constructor(
        picture: Modifier2,
        onBitmapLoaded: ByteBuffer,
        onPictureLoaded: ByteBuffer,
        transform: PictureOptions,
        onLoadFailed: () -> Any?,
        onEmpty: Function1<Any?, Any?>,
        unit: Int,
    ) : this(
        1,
        picture,
        onBitmapLoaded,
        onPictureLoaded,
        transform,
        onLoadFailed,
        onEmpty,
    )

    override fun invoke(value: Any?, value2: Any?) {
        when (kind) {
            0 -> {
                val animatedValue = stateA as MutableState<Float>
                val minimumValue = stateC as Ref.FloatRef
                val maximumValue = stateD as Ref.FloatRef
                val onValueChangeFinished = stateB as State<*>
                val settledOnFloatingPointRanges = stateE as Ref.FloatRef
                val range = stateF as ClosedFloatingPointRange<Float>
                val event = value as PointerInputChange
                val offset = value2 as Offset
                // The offset state follows the pointer's position inside the input area rather
                // than the drag amount carried in value2.
                animatedValue.value = event.position.x
                val coercedOffsetX = animatedValue.value.coerceIn(minimumValue.element, maximumValue.element)
                // The callback is read from state on every event, so a lambda replaced after
                // recomposition is used from the next drag event on.
                val onValueChange = onValueChangeFinished.value as (Any?, Any?) -> Any?
                val rawMinimumValue = minimumValue.element
                val rawMaximumValue = maximumValue.element
                val startValue = range.start
                val endValue = range.endInclusive
                val horizontalPadding = SliderImpl.ThumbWidth
                // Equal bounds give fraction 0 instead of a division by zero, so the reported
                // value becomes range.start.
                val clampedFraction = (
                    if (rawMaximumValue - rawMinimumValue == 0f) {
                        0f
                    } else {
                        (coercedOffsetX - rawMinimumValue) / (rawMaximumValue - rawMinimumValue)
                    }
                    ).coerceIn(0f, 1f)
                // With bounds 0..200, pointer x 50 and range 0..10, the fraction is 0.25 and the
                // mapped value is 0.25*10 + 0.75*0 = 2.5.
                val mappedStartEnd = clampedFraction * endValue + (1 - clampedFraction) * startValue
                val mappedHorizontalPadding =
                    animatedValue.value.coerceIn(minimumValue.element, maximumValue.element)
                // The Offset pairs the clamped x with the y held in settledOnFloatingPointRanges.
                onValueChange.invoke(
                    mappedStartEnd,
                    Offset(mappedHorizontalPadding, settledOnFloatingPointRanges.element),
                )
            }
            else -> {
                val picture = stateA as Modifier2
                val onBitmapLoaded = stateB as ByteBuffer
                val onPictureLoaded = stateC as ByteBuffer
                val transform = stateD as PictureOptions
                val onLoadFailed = stateE as () -> Any?
                val onEmpty = stateF as Function1<Any?, Any?>
                // value must be a Composer and value2 an Int, otherwise these casts throw.
                val composer = value as Composer
                value2 as Int
                SliderUi.render(
                    picture,
                    onBitmapLoaded,
                    onPictureLoaded,
                    transform,
                    onLoadFailed,
                    onEmpty,
                    composer,
                    updateChangedFlags(7),
                )
            }
        }
    }
}
