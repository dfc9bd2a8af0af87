package Z7

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import stubs.bind.Wrap

/**
 * Binding: shrunk Brush.Companion; r(colors) = Brush.horizontalGradient(colors) (guess between horizontal and
 * vertical: used for a tab indicator, a text underline and a button background).
 */
object h_2 {
    /** Brush.Companion.horizontalGradient-8A-3gB4$default(colors) (startX, endX, tileMode default) */
    @JvmStatic fun r(colors: List<*>): o0.m_2 =
        o0.m_2.wrap(Brush.horizontalGradient(colors.map { Wrap.un(it) as Color }))!!
}
