package app.footprint

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import stubs.bind.Wrap

/**
 * The two short lines beside the footprint map's summary (kind 0 left, 1 right): a bar with rounded ends, filled with
 * [brush] (the left one fades in towards the text, the right one out).
 */
class GradientLineDrawer(val brush: o0.m_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = Wrap.un(p1) as DrawScope
        scope.drawRoundRect(brush.r as Brush, cornerRadius = CornerRadius(scope.size.height / 2))
        return Unit
    }
}
