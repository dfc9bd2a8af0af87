package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * Binding: R8-merged holder of androidx.compose.ui.graphics top-level members (ColorKt, RectangleShapeKt).
 * Colours are raw longs. a = RectangleShape (likely: the background/Surface shape where none was given);
 * c = Color(int), e = Color(long), l = compositeOver, q = lerp, r = luminance (guess: its result is dropped
 * at the one call site), z = toArgb.
 */
object F_2 {
    /** RectangleShapeKt.getRectangleShape() */
    @JvmField val a: Shape = RectangleShape

    /** ColorKt.Color(int) */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** ColorKt.Color(long) */
    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()

    /** ColorKt.compositeOver--OWjLjI(color, background) */
    @JvmStatic fun l(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** ColorKt.lerp-jxsXWHM(start, stop, fraction) */
    @JvmStatic fun q(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** ColorKt.luminance-8_81llA(color) (guess) */
    @JvmStatic fun r(color: Long): Float = Color(color.toULong()).luminance()

    /** ColorKt.toArgb-8_81llA(color) */
    @JvmStatic fun z(color: Long): Int = Color(color.toULong()).toArgb()
}
