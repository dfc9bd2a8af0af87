package app.uikit

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The gradient brushes of the footprint map's overlays. */
object Gradients {
    /** Across, through [colors] (raw or boxed colours) at even steps. */
    @JvmStatic fun horizontal(colors: List<*>): o0.m_2 =
        o0.m_2.wrap(Brush.horizontalGradient(colors.map { if (it is o0.q_2) Color(it.a.toULong()) else it as Color }))
}
