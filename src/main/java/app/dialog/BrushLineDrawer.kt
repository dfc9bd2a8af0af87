/*
 * Draws a butt-capped horizontal track through the vertical centre, inset by dashLength on each
 * side; startBrush, if given, paints the whole track under the endBrush line.
 */
package app.dialog

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class BrushLineDrawer(
    val dashLength: Float,
    val fraction: Float,
    val startBrush: Brush?,
    val strokeWidth: Float,
    val endBrush: Brush,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvasWidth = scope.size.width
        val canvasHeight = scope.center.y
        val startOffset = Offset(dashLength, canvasHeight)
        val endOffset = Offset((canvasWidth - dashLength).coerceAtLeast(dashLength), canvasHeight)
        // With width 100, dashLength 10 and fraction 0.4, the line runs from 10 to 90 and the fill
        // ends at 10 + 80*0.4 = 42. A width under 2*dashLength collapses the line to one point.
        val fillEnd = Offset((endOffset.x - startOffset.x) * fraction + startOffset.x, canvasHeight)
        if (startBrush != null) {
            scope.drawLine(startBrush, startOffset, endOffset, strokeWidth, StrokeCap.Butt)
        }
        // With a background brush the foreground only covers the filled fraction.
        val capY = if (startBrush != null) fillEnd else endOffset
        scope.drawLine(endBrush, startOffset, capY, strokeWidth, StrokeCap.Butt)
    }
}
