package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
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
 * at the one call site), z = toArgb; g = ImageBitmap(width, height, config) (as e_2), a(bitmap) = Canvas(ImageBitmap)
 * (as n4.f_2.Cv).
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

    /** ImageBitmapKt.ImageBitmap(width, height, config) (hasAlpha and colorSpace at their defaults) */
    @JvmStatic fun g(width: Int, height: Int, config: Int): e_2 =
        e_2.wrap(IMAGE_BITMAP.invokeWithArguments(width, height, config, true, null, 24, null) as ImageBitmap)

    /** CanvasKt.Canvas(image): a canvas drawing into the image */
    @JvmStatic fun a(image: e_2): n4.f_2.Cv = n4.f_2.Cv(androidx.compose.ui.graphics.Canvas(image.r))

    private val IMAGE_BITMAP = stubs.bind.Mh.find("androidx.compose.ui.graphics.ImageBitmapKt", "ImageBitmap-x__-hDU\$default",
        ImageBitmap::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE,
        androidx.compose.ui.graphics.colorspace.ColorSpace::class.java, Integer.TYPE, Any::class.java)
}
