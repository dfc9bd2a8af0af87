package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import stubs.bind.Sc
import stubs.bind.Wrap

/**
 * Binding: R8-merged foundation-layout holder (PaddingKt, OffsetKt, AspectRatioKt, IntrinsicKt), members named in
 * R8's alphabetical order of the real names. Dp arguments arrive as raw numbers; $default masks as in the real
 * `$default` functions (bit i set = parameter i takes its default).
 */
object a_2 {
    private fun m(x: Any?): Modifier = h0.p_2.un(x) ?: Modifier
    private fun w(x: Modifier): h0.p_2 = h0.p_2.wrap(x)
    private fun d(mask: Int, bit: Int, v: Number) = if (mask and bit != 0) 0.dp else v.toFloat().dp

    /** PaddingValues-YgX7TsA$default(horizontal, vertical, mask) */
    @JvmStatic fun a(horizontal: Number, vertical: Number, mask: Int): A.k0_2 =
        A.k0_2(PaddingValues(d(mask, 1, horizontal), d(mask, 2, vertical)))

    /** PaddingValues-a9UjIt4$default(start, top (dropped: always default), end, bottom, mask), mask first */
    @JvmStatic fun c(mask: Number, start: Number, end: Number, bottom: Number): A.k0_2 {
        val k = mask.toInt()
        return A.k0_2(PaddingValues(d(k, 1, start), 0.dp, d(k, 4, end), d(k, 8, bottom)))
    }

    /** AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst = false) */
    @JvmStatic fun d(modifier: Any?, ratio: Number): h0.p_2 = w(m(modifier).aspectRatio(ratio.toFloat()))

    /** OffsetKt.offset(modifier, offset: Density.() -> IntOffset) */
    @JvmStatic fun h(modifier: Any?, offset: Any?): h0.p_2 =
        w(m(modifier).offset(Sc.f1<(Density) -> IntOffset>(offset)))

    /** OffsetKt.offset-VpY3zN4$default(modifier, x, y, mask) */
    @JvmStatic fun i(modifier: Any?, x: Number, y: Number, mask: Int): h0.p_2 =
        w(m(modifier).offset(d(mask, 1, x), d(mask, 2, y)))

    /** PaddingKt.padding(modifier, paddingValues) */
    @JvmStatic fun j(modifier: Any?, padding: Any?): h0.p_2 = w(m(modifier).padding(Wrap.un(padding) as PaddingValues))

    /** PaddingKt.padding-3ABfNKs(modifier, all) */
    @JvmStatic fun k(modifier: Any?, all: Number): h0.p_2 = w(m(modifier).padding(all.toFloat().dp))

    /** PaddingKt.padding-VpY3zN4(modifier, horizontal, vertical) */
    @JvmStatic fun l(modifier: Any?, horizontal: Number, vertical: Number): h0.p_2 =
        w(m(modifier).padding(horizontal.toFloat().dp, vertical.toFloat().dp))

    /** PaddingKt.padding-VpY3zN4$default(modifier, horizontal, vertical, mask) */
    @JvmStatic fun m(modifier: Any?, horizontal: Number, vertical: Number, mask: Int): h0.p_2 =
        w(m(modifier).padding(d(mask, 1, horizontal), d(mask, 2, vertical)))

    /** PaddingKt.padding-qDBjuR0(modifier, start, top, end, bottom) */
    @JvmStatic fun n(modifier: Any?, start: Number, top: Number, end: Number, bottom: Number): h0.p_2 =
        w(m(modifier).padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp))

    /** PaddingKt.padding-qDBjuR0$default(modifier, start, top, end, bottom, mask) */
    @JvmStatic fun o(modifier: Any?, start: Number, top: Number, end: Number, bottom: Number, mask: Int): h0.p_2 =
        w(m(modifier).padding(d(mask, 1, start), d(mask, 2, top), d(mask, 4, end), d(mask, 8, bottom)))

    /** IntrinsicKt.width(modifier, IntrinsicSize.Max) (guess: the size argument constant, dropped by R8) */
    @JvmStatic fun p(modifier: Any?): h0.p_2 = w(m(modifier).width(IntrinsicSize.Max))
}
