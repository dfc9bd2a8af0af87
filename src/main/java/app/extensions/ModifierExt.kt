package app.extensions

import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/** The modifiers and shapes the footprint map's overlays are built with. */
object ModifierExt {
    /** A shape with rounded corners of [radius] dp. */
    @JvmStatic fun roundedShape(radius: Float): I.e_2 = I.f_2.a(radius)

    /**
     * A click that runs [onClick] at most once in [intervalMs] for clicks tagged [tag] (the app's throttled click,
     * a.a_2.P).
     */
    @JvmStatic fun debouncedClick(modifier: Any?, tag: String, intervalMs: Long, flag: Boolean, onClick: Any?, mask: Int): h0.p_2 =
        a.a_2.P(modifier, tag, intervalMs, flag, onClick, mask)

    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with both lights in [color]; clip, left at its
     * default by every caller (mask bit 2), clips the content to [shape] when there is an elevation.
     */
    @JvmStatic fun shadow(modifier: Any?, elevation: Float, shape: Any?, color: Long, mask: Int): h0.p_2 {
        val c = Color(color.toULong())
        return h0.p_2.wrap(h0.p_2.un(modifier).shadow(elevation.dp, Wrap.un(shape) as Shape, elevation > 0f, c, c))!!
    }
}
