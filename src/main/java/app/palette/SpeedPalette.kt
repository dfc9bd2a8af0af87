package app.palette

import androidx.compose.ui.graphics.Color
import app.motion.ColorRamp

/** The colours of a running route's speeds, slow to fast (ColorRamp's stops): the record card's legend. */
object SpeedPalette {
    val colors: List<Color> = ColorRamp.colorStops.map { Color((it as o0.q_2).a.toULong()) }
}
