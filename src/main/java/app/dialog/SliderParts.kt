package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import stubs.bind.Wrap

/*
 * The parts of the brush slider (SliderImpl.kt) that it names and no recovered file declares: its restart lambdas,
 * the effect that keeps the thumb on the value, the thumb's offset and the track drawing. The restart lambdas of
 * SliderLayout and SliderSemantics are the recovered SliderLayoutContent and SliderSemanticsContent.
 */

typealias SliderLayoutRestart = SliderLayoutContent
typealias SliderSemanticsRestart = SliderSemanticsContent

/** The slider's constant and the parts its Java restart lambdas and Kotlin handlers reach by the name SliderImpl. */
object SliderImpl {
    const val ThumbWidth = app.dialog.ThumbWidth

    @JvmStatic
    fun SliderLayout(
        fraction: Float, startOffset: Float, endOffset: Float, trackHeight: Float, thumbRadiusPx: Float, modifier: h0.p_2,
        trackBrush: o0.m_2, fillBrush: o0.m_2?, color: Long, composer: V.o_2, changed: Int,
    ) = app.dialog.SliderLayout(fraction, startOffset, endOffset, trackHeight, thumbRadiusPx, modifier, trackBrush, fillBrush, color, composer, changed)

    @JvmStatic
    fun SliderSemantics(
        scaleToOffset: (Float) -> Float, valueRange: kb.a_2, offsetRange: kb.a_2, valueState: V.X_2, value: Float, composer: V.o_2, changed: Int,
    ) = app.dialog.SliderSemantics(scaleToOffset, valueRange, offsetRange, valueState, value, composer, changed)
}

/**
 * The slider's drag (kind 0) and tap (kind 1) input as SliderContent makes it: the recovered PointerAnimationHandler
 * on the thumb's offset state, the track's ends and half its height (as they are when the handler is made) and the
 * callback's holder.
 */
@Suppress("UNCHECKED_CAST")
fun SliderPointerHandler(
    offsetState: V.X_2, startOffset: kotlin.jvm.internal.t_2, endOffset: kotlin.jvm.internal.t_2, onValueChangeState: V.X_2,
    halfTrackHeight: kotlin.jvm.internal.t_2, valueRange: kb.a_2, kind: Int,
) = PointerAnimationHandler(
    (offsetState as Any) as MutableState<Float>, floatRef(startOffset.a), floatRef(endOffset.a), (onValueChangeState as Any) as MutableState<*>,
    floatRef(halfTrackHeight.a), valueRange, kind,
)

private fun floatRef(value: Float) = Ref.FloatRef().apply { element = value }

/** Slider's restart lambda: the slider again with its arguments. */
class SliderRestart(
    private val value: Float, private val onValueChange: eb.d_2, private val modifier: h0.p_2, private val valueRange: kb.a_2,
    private val trackHeight: Float, private val trackBrush: o0.m_2, private val fillBrush: o0.m_2?, private val thumbRadius: Float,
    private val color: Long, private val changed: Int, private val defaults: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        Slider(value, onValueChange, modifier, valueRange, trackHeight, trackBrush, fillBrush, thumbRadius, color,
            p1 as V.o_2, V.b_2.D(changed or 1), defaults)
        return Pa.p_2.a
    }
}

/** SliderTrack's restart lambda (it draws the thumb). */
class SliderTrackRestart(
    private val modifier: h0.p_2, private val offset: Float, private val size: Float, private val color: Long, private val changed: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        SliderTrack(modifier, offset, size, color, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}

/** SliderLabels' restart lambda (it draws the track). */
class SliderLabelsRestart(
    private val modifier: h0.p_2, private val fraction: Float, private val startOffset: Float, private val trackHeightPx: Float,
    private val trackBrush: o0.m_2, private val fillBrush: o0.m_2?, private val changed: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        SliderLabels(modifier, fraction, startOffset, trackHeightPx, trackBrush, fillBrush, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}

/** The thumb follows the value it is given: its offset becomes the value's place on the track (a side effect). */
class SliderValueSync(
    private val valueRange: kb.a_2, private val scaleToOffset: (Float) -> Float, private val value: Float,
    private val valueState: V.X_2, private val offsetRange: kb.a_2,
) : eb.a_2 {
    override fun invoke(): Any? {
        val offset = scaleToOffset(value.coerceIn(valueRange.a, valueRange.b)).coerceIn(offsetRange.a, offsetRange.b)
        if (valueState.value != offset) valueState.value = offset
        return Pa.p_2.a
    }
}

/** The thumb's place: [offset] pixels from the start. */
class ThumbOffset(private val offset: Float) : (Any?) -> IntOffset {
    override fun invoke(density: Any?): IntOffset = IntOffset(offset.roundToInt(), 0)
}

/** The track: a line of [trackBrush] between the two ends, filled with [fillBrush] up to [fraction]. */
class TrackDrawer(
    private val startOffset: Float, private val fraction: Float, private val fillBrush: o0.m_2?,
    private val trackHeightPx: Float, private val trackBrush: o0.m_2,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = Wrap.un(scope) as DrawScope
        val y = draw.size.height / 2
        val start = Offset(startOffset, y)
        val end = Offset(draw.size.width - startOffset, y)
        draw.drawLine(trackBrush.r, start, end, trackHeightPx, StrokeCap.Round)
        if (fillBrush != null) {
            draw.drawLine(fillBrush.r, start, Offset(start.x + (end.x - start.x) * fraction, y), trackHeightPx, StrokeCap.Round)
        }
    }
}
