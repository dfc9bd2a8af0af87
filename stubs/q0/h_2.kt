package q0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.ui.graphics.drawscope.Stroke, wrapped. Constructor (width, miter, cap, join, pathEffect,
 * mask) = Stroke's $default constructor: the masked parameters get their defaults (miter 4, cap Butt, join Miter, no effect).
 */
class h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int) : Wrap {
    @JvmField val r = Stroke(
        width = if (mask and 1 != 0) 0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        pathEffect = if (mask and 16 != 0) null else Wrap.un(pathEffect) as PathEffect?,
    )

    override fun real(): Any = r
}
