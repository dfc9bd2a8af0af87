package paint

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Binding: androidx.compose.ui.graphics' Color(long) (raw long, as o0.F_2.e) and RectangleShape under made-up names. */
object Paints {
    @JvmField val defaultShape: Shape = RectangleShape

    @JvmStatic fun color(argb: Long): Long = o0.F_2.e(argb)
}
