package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import app.track2.TrackBase

/** Text drawn on a canvas (the charts' labels and values): TrackBase.drawCenterText. */
object AppThemeProvider {
    /** [text] in [style], centred on [center]. */
    @JvmStatic
    fun drawTextAt(scope: DrawScope, style: TextStyle, measurer: TextMeasurer, text: String, center: Offset) = with(TrackBase) {
        scope.drawCenterText(measurer, style, text, TrackBase.packFloats(center.x, center.y))
    }

    /** [text] in [style] and [color], centred in [rect]. */
    @JvmStatic
    fun drawTextInRect(scope: DrawScope, style: TextStyle, measurer: TextMeasurer, text: String, rect: Rect, color: Color) = with(TrackBase) {
        scope.drawCenterText(measurer, style, text, rect, color.value.toLong())
    }
}
