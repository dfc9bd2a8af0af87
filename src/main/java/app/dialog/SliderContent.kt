/*
 * Holds the slider's arguments and, in b(), turns them into pixel geometry, remembered objects and
 * pointer handling. The track's start and end offsets come from the scope width, the density and
 * the larger of thumb radius and half track height. An offset state, a value-to-offset function
 * and two SliderPointerHandler instances are cached, and each is rebuilt only when its listed keys
 * change or nothing is cached yet. The handlers receive the float holders themselves rather than
 * their values. SliderLayout receives the fraction computed from value and a modifier carrying
 * both handlers.
 */
package app.dialog

import H0.q0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler

class SliderContent(
    val valueRange: kb.a_2,
    val value: Float,
    val onValueChangeState: V.X_2,
    val trackHeight: Float,
    val trackBrush: o0.m_2,
    val fillBrush: o0.m_2?,
    val color: Long,
    val thumbRadius: Float,
) : eb.e_2 {

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.c_2
        val composer = p2 as V.o_2
        val changed = (p3 as Number).toInt()
        // Slot bits 1-2 come from composer.g(scope) only when changed leaves them zero. The mask
        // keeps bits 0, 1 and 4, so changed = 16 with g returning false gives 16 or 2 = 18, which
        // allows the skip.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed) and 0x13
        val unit = Pa.p_2.a
        if (dirty == 18 && composer.B()) {
            composer.R()
            return unit
        }
        val width = e1.a_2.i(scope.b)
        val startOffset = kotlin.jvm.internal.t_2()
        val endOffset = kotlin.jvm.internal.t_2()
        val halfTrackHeight = kotlin.jvm.internal.t_2()
        val density = composer.k(q0_2.h) as e1.c_2
        val thumbRadiusPx = density.e0(thumbRadius)
        var start = density.e0(trackHeight) / 2
        halfTrackHeight.a = start
        // The usable range starts at the larger of the thumb radius and half the track height
        if (!(thumbRadiusPx < start)) {
            start = thumbRadiusPx
        }
        startOffset.a = start
        // With width 200 and start 8, the thumb centre can travel from 8 to 192 pixels, keeping
        // the whole thumb inside the width.
        endOffset.a = width - start

        // Thumb position in pixels, initialised once from the current value
        composer.Y(1849434622)
        var offset = composer.L()
        val empty = V.k.a
        if (offset === empty) {
            val span = valueRange.b - valueRange.a
            // A zero span yields 0 instead of dividing by zero. Value 5 in range 0..10 gives a
            // ratio of 0.5, and with offsets 8 and 192 the stored offset is 0.5*192 + 0.5*8 = 100.
            val fraction = Hb.d_2.t(if (span == 0f) 0f else (value - valueRange.a) / span, 0f, 1f)
            offset = V.b_2.v(fraction * endOffset.a + (1 - fraction) * startOffset.a)
            composer.j0(offset)
        }
        val offsetState = offset as V.X_2
        composer.p(false)

        composer.Y(-1746271574)
        // The scale function is built from the range and both end offsets, so a change to any of
        // the three rebuilds it.
        val rangeChanged = composer.g(valueRange) or composer.d(startOffset.a) or composer.d(endOffset.a)
        var scale = composer.L()
        if (rangeChanged || scale === empty) {
            scale = O.Q(valueRange, startOffset, endOffset, 1)
            composer.j0(scale)
        }
        composer.p(false)
        @Suppress("UNCHECKED_CAST")
        val scaleToOffset = scale as (Float) -> Float
        SliderSemantics(
            scaleToOffset,
            valueRange,
            kb.a_2(startOffset.a, endOffset.a),
            offsetState,
            value,
            composer,
            3072
        )

        // This fraction is recomputed from value on every pass and is what SliderLayout draws
        // from, while offsetState above is initialised from value only once.
        val clamped = Hb.d_2.t(value, valueRange.a, valueRange.b)
        val span = valueRange.b - valueRange.a
        val fraction = Hb.d_2.t(if (span == 0f) 0f else (clamped - valueRange.a) / span, 0f, 1f)

        composer.Y(-1224400529)
        val dragChanged = composer.g(null) or composer.d(startOffset.a) or composer.d(endOffset.a) or
            composer.g(onValueChangeState) or composer.g(valueRange) or composer.d(halfTrackHeight.a)
        var dragHandler = composer.L()
        if (dragChanged || dragHandler === empty) {
            // The final argument, 0 here and 1 for the second handler, is the only difference
            // between the two handlers.
            dragHandler = SliderPointerHandler(
                offsetState,
                startOffset,
                endOffset,
                onValueChangeState,
                halfTrackHeight,
                valueRange,
                0
            )
            composer.j0(dragHandler)
        }
        composer.p(false)
        val dragModifier = A0.L_2.a(h0.m_2.b, unit, dragHandler as PointerInputEventHandler)

        composer.Y(-1224400529)
        val tapChanged = composer.d(startOffset.a) or composer.d(endOffset.a) or composer.g(onValueChangeState) or
            composer.g(valueRange) or composer.d(halfTrackHeight.a) or composer.g(null)
        var tapHandler = composer.L()
        if (tapChanged || tapHandler === empty) {
            val created = SliderPointerHandler(
                offsetState,
                startOffset,
                endOffset,
                onValueChangeState,
                halfTrackHeight,
                valueRange,
                1
            )
            composer.j0(created)
            tapHandler = created
        }
        composer.p(false)
        // The tap handler is chained onto the drag modifier, so the modifier given to SliderLayout
        // carries both handlers.
        val pointerModifier = A0.L_2.a(dragModifier, unit, tapHandler as PointerInputEventHandler)

        SliderLayout(
            fraction,
            startOffset.a,
            endOffset.a,
            trackHeight,
            thumbRadiusPx,
            pointerModifier,
            trackBrush,
            fillBrush,
            color,
            composer,
            0
        )
        return unit
    }
}
