/*
 * Installs one of two pointer gesture loops for a slider, and both share the same offset state,
 * bounds, callback state, y value and range. Kind 0 tracks drags through AnimationStateHandler;
 * any other kind handles taps through FloatAnimationUpdater.
 */
package app.dialog

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class PointerAnimationHandler(
    val animatedValue: MutableState<Float>,
    val startValue: Ref.FloatRef,
    val endValue: Ref.FloatRef,
    val targetValue: MutableState<*>,
    val thresholdValue: Ref.FloatRef,
    val animationSpec: ClosedFloatingPointRange<Float>,
    val kind: Int,
) : PointerInputEventHandler {
    /**
     * Each detector suspends and keeps handling gestures until the pointer input coroutine is
     * cancelled, so the mode is chosen once per pointer input block.
     */
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                // ServiceProvider(0) does no work and returns Unit, so ending a drag adds nothing
                // after the last drag update.
                val itemProvider = ServiceProvider(0)
                val keyProvider = AnimationStateHandler(
                    animatedValue,
                    startValue,
                    endValue,
                    targetValue,
                    thresholdValue,
                    animationSpec,
                )
                detectDragGestures(
                    onDragEnd = { itemProvider() },
                    onDrag = keyProvider,
                )
            }
            else -> {
                detectTapGestures(
                    onTap = FloatAnimationUpdater(
                        animatedValue,
                        startValue,
                        endValue,
                        targetValue,
                        thresholdValue,
                        animationSpec,
                    ),
                )
            }
        }
    }
}
