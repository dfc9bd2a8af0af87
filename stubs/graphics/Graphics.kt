@file:JvmName("GraphicsBindings")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Binding: androidx.compose.ui.graphics.Shape under a made-up name. */
typealias OutlineShape = androidx.compose.ui.graphics.Shape

/** Binding: SolidColor(Color(color)) under a made-up name (a colour as a brush). */
fun SolidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

/** Binding: Color's members on raw colour longs under a made-up name. */
object ColorUtils {
    /** Color.Unspecified as its raw long */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    /** Color.Companion (the holder the unspecified colour is read from) */
    @JvmField val unspecifiedIndex: Any = Color.Companion

    /** Color.equals-impl(a, b) */
    @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** Color.copy-wmQWz5c(color, alpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Binding: RectangleShape under a made-up name. */
object ShapeDefaults {
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
