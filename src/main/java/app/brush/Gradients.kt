package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The gradient brushes of the lit-map card. */
object Gradients {
    /** Top to bottom, [color] fading from alpha [from] to alpha [to]. */
    fun fade(color: Color, from: Float, to: Float): Brush =
        Brush.verticalGradient(listOf(color.copy(alpha = from), color.copy(alpha = to)))

    /** From [start] to [end], across. */
    fun linear(start: Color, end: Color): Brush = Brush.linearGradient(listOf(start, end))
}
