package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import stubs.bind.Sc
import stubs.bind.Wrap

/**
 * Binding: R8-merged foundation holder (BackgroundKt, ClickableKt, SystemGestureExclusionKt), members in R8's
 * alphabetical order of the real names. Masks as in the real `$default` functions.
 */
object a_2 {
    private fun mod(x: Any?): Modifier = h0.p_2.un(x) ?: Modifier
    private fun w(x: Modifier): h0.p_2 = h0.p_2.wrap(x)
    private fun shape(s: Any?): Shape = Wrap.un(s) as Shape? ?: RectangleShape
    private fun <T> f0(f: Any?): () -> T = Sc.f0<() -> T>(f)

    /** background$default(modifier, brush, shape, alpha (dropped: default 1f), mask) */
    @JvmStatic fun a(modifier: Any?, brush: Any?, shape: Any?, mask: Int): h0.p_2 =
        w(mod(modifier).background(Wrap.un(brush) as Brush, if (mask and 2 != 0) RectangleShape else shape(shape)))

    /** background-bw27NRU(modifier, color, shape) */
    @JvmStatic fun b(modifier: Any?, color: Long, shape: Any?): h0.p_2 = w(mod(modifier).background(Color(color.toULong()), shape(shape)))

    /** the same, for Kotlin callers that hand the colour as a Color */
    fun b(modifier: Any?, color: Color, shape: Any?): h0.p_2 = w(mod(modifier).background(color, shape(shape)))

    /** clickable-O2vRcR0$default(modifier, interactionSource, indication, enabled, onClickLabel, role (dropped: default), onClick, mask) */
    @JvmStatic fun e(modifier: Any?, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): h0.p_2 =
        w(mod(modifier).clickable(interactionSource = Wrap.un(interactionSource) as MutableInteractionSource?,
            indication = Wrap.un(indication) as Indication?, enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel, role = null, onClick = f0<Unit>(onClick)))

    /** clickable-XHw0xAI$default(modifier, enabled, onClickLabel, role (dropped: default), onClick, mask) */
    @JvmStatic fun f(modifier: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): h0.p_2 =
        w(mod(modifier).clickable(enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel, role = null, onClick = f0<Unit>(onClick)))

    /** combinedClickable(modifier, onClick, onLongClick) with the other parameters at their defaults */
    @JvmStatic fun h(modifier: Any?, onClick: Any?, onLongClick: Any?): h0.p_2 =
        w(mod(modifier).combinedClickable(onLongClick = if (onLongClick == null) null else f0<Unit>(onLongClick), onClick = f0<Unit>(onClick)))

    /** systemGestureExclusion(modifier) (guess: the one-argument foundation modifier on the timeline slider) */
    @JvmStatic fun m(modifier: Any?): h0.p_2 = w(mod(modifier).systemGestureExclusion())
}
