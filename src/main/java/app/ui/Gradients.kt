package app.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The gradients the record card draws. */
object Gradients {
    /** [colors] left to right. */
    fun horizontal(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
