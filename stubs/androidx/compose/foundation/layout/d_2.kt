package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.foundation.layout.SizeKt. Fields in declaration order (a = FillWholeMaxWidth,
 * c = FillWholeMaxSize, i.e. fillMaxWidth() / fillMaxSize()); methods in R8's alphabetical order of the real names:
 * a defaultMinSize, b fillMaxHeight, c fillMaxWidth, d height, f heightIn$default, g requiredHeight (guess),
 * j requiredSizeIn$default, l size, m size(w, h), o sizeIn$default (guess: maxHeight dropped), p width, q widthIn,
 * r widthIn$default, s wrapContentHeight() (guess), t wrapContentSize$default, u wrapContentWidth() (guess).
 * Dp arguments arrive as raw numbers; masks as in the real `$default` functions.
 */
object d_2 {
    @JvmField val a: h0.p_2 = h0.p_2.wrap(Modifier.fillMaxWidth())
    @JvmField val c: h0.p_2 = h0.p_2.wrap(Modifier.fillMaxSize())

    private fun m(x: Any?): Modifier = h0.p_2.un(x) ?: Modifier
    private fun w(x: Modifier): h0.p_2 = h0.p_2.wrap(x)
    private fun d(v: Number): Dp = v.toFloat().dp
    private fun d(mask: Int, bit: Int, v: Number) = if (mask and bit != 0) Dp.Unspecified else v.toFloat().dp

    /** defaultMinSize-VpY3zN4(modifier, minWidth, minHeight) */
    @JvmStatic fun a(modifier: Any?, minWidth: Number, minHeight: Number): h0.p_2 = w(m(modifier).defaultMinSize(d(minWidth), d(minHeight)))

    /** fillMaxHeight(modifier, fraction) */
    @JvmStatic fun b(modifier: Any?, fraction: Number): h0.p_2 = w(m(modifier).fillMaxHeight(fraction.toFloat()))

    /** fillMaxWidth(modifier, fraction) */
    @JvmStatic fun c(modifier: Any?, fraction: Number): h0.p_2 = w(m(modifier).fillMaxWidth(fraction.toFloat()))

    /** height-3ABfNKs(modifier, height) */
    @JvmStatic fun d(modifier: Any?, height: Number): h0.p_2 = w(m(modifier).height(d(height)))
    /** height(modifier, height) with a Dp (Kotlin callers) */
    fun d(modifier: Any?, height: Dp): h0.p_2 = w(m(modifier).height(height))

    /** heightIn-VpY3zN4$default(modifier, min, max, mask) */
    @JvmStatic fun f(modifier: Any?, min: Number, max: Number, mask: Int): h0.p_2 =
        w(m(modifier).heightIn(d(mask, 1, min), d(mask, 2, max)))

    /** requiredHeight-3ABfNKs(modifier, height) (guess) */
    @JvmStatic fun g(modifier: Any?, height: Number): h0.p_2 = w(m(modifier).requiredHeight(d(height)))

    /** requiredSizeIn-qDBjuR0$default(modifier, minWidth, minHeight, maxWidth, maxHeight, mask) */
    @JvmStatic fun j(modifier: Any?, minWidth: Number, minHeight: Number, maxWidth: Number, maxHeight: Number, mask: Int): h0.p_2 =
        w(m(modifier).requiredSizeIn(d(mask, 1, minWidth), d(mask, 2, minHeight), d(mask, 4, maxWidth), d(mask, 8, maxHeight)))

    /** size-3ABfNKs(modifier, size) */
    @JvmStatic fun l(modifier: Any?, size: Number): h0.p_2 = w(m(modifier).size(d(size)))
    /** size(modifier, size) with a Dp (Kotlin callers) */
    fun l(modifier: Any?, size: Dp): h0.p_2 = w(m(modifier).size(size))

    /** size-VpY3zN4(modifier, width, height) */
    @JvmStatic fun m(modifier: Any?, width: Number, height: Number): h0.p_2 = w(m(modifier).size(d(width), d(height)))

    /** sizeIn-qDBjuR0$default(modifier, minWidth, minHeight, maxWidth, mask) (guess: maxHeight always default, dropped) */
    @JvmStatic fun o(modifier: Any?, minWidth: Number, minHeight: Number, maxWidth: Number, mask: Int): h0.p_2 =
        w(m(modifier).sizeIn(d(mask, 1, minWidth), d(mask, 2, minHeight), d(mask, 4, maxWidth), Dp.Unspecified))

    /** width-3ABfNKs(modifier, width) */
    @JvmStatic fun p(modifier: Any?, width: Number): h0.p_2 = w(m(modifier).width(d(width)))

    /** widthIn-VpY3zN4(modifier, min, max) */
    @JvmStatic fun q(modifier: Any?, min: Number, max: Number): h0.p_2 = w(m(modifier).widthIn(d(min), d(max)))
    /** widthIn(modifier, min, max) with Dps (Kotlin callers) */
    fun q(modifier: Any?, min: Dp, max: Dp): h0.p_2 = w(m(modifier).widthIn(min, max))

    /** widthIn-VpY3zN4$default(modifier, min, max, mask) */
    @JvmStatic fun r(modifier: Any?, min: Number, max: Number, mask: Int): h0.p_2 =
        w(m(modifier).widthIn(d(mask, 1, min), d(mask, 2, max)))

    /** wrapContentHeight() (guess) */
    @JvmStatic fun s(modifier: Any?): h0.p_2 = w(m(modifier).wrapContentHeight())

    /** wrapContentSize$default(modifier, align, mask): unbounded always default */
    @JvmStatic fun t(modifier: Any?, align: Any?, mask: Int): h0.p_2 =
        w(if (mask and 1 != 0) m(modifier).wrapContentSize() else m(modifier).wrapContentSize(Wrap.un(align) as Alignment))

    /** wrapContentWidth() (guess) */
    @JvmStatic fun u(modifier: Any?): h0.p_2 = w(m(modifier).wrapContentWidth())
}
