package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

/** Text drawn on a canvas (the charts' labels and values). */
object AppThemeProvider {
    /** [text] in [style], centred on [center]. */
    @JvmStatic
    fun drawTextAt(scope: DrawScope, style: TextStyle, measurer: TextMeasurer, text: String, center: Offset) {
        val layout = measurer.measure(text, style)
        scope.drawText(layout, topLeft = Offset(center.x - layout.size.width / 2f, center.y - layout.size.height / 2f))
    }

    /** [text] in [style] and [color], centred in [rect]. */
    @JvmStatic
    fun drawTextInRect(scope: DrawScope, style: TextStyle, measurer: TextMeasurer, text: String, rect: Rect, color: Color) {
        val layout = measurer.measure(text, style.copy(color = color))
        scope.drawText(
            layout,
            topLeft = Offset(rect.center.x - layout.size.width / 2f, rect.center.y - layout.size.height / 2f)
        )
    }
}
