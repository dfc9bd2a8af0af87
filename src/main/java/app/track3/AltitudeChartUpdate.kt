/*
 * Draws the altitude curve on each draw pass. It copies the state's path, stretches the copy's
 * bounds over the whole canvas and strokes it through the platform canvas. Because altitude.value
 * is read inside the draw call, Compose redraws when that state changes.
 */
package app.track3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import app.motion.AltitudeInfo

/**
 * Draws the altitude curve (MapContent kind 19's chart): [altitude]'s path (altitude over minutes), scaled to the
 * chart's area, as a 2dp line.
 */
class AltitudeChartUpdate(private val density: Density, private val altitude: State<AltitudeInfo>, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val info = altitude.value
        // A copy, so the transform below leaves the state's path unchanged.
        val path = android.graphics.Path(info.path)
        val bounds = android.graphics.RectF()
        path.computeBounds(bounds, true)
        // A flat or single-point path has zero width or height and cannot be scaled onto the
        // canvas, so nothing is drawn.
        if (bounds.width() <= 0f || bounds.height() <= 0f) return
        val matrix = android.graphics.Matrix()
        // FILL scales each axis on its own: bounds 60 units wide on a 300px canvas give 5px per
        // unit, whatever the vertical scale.
        matrix.setRectToRect(bounds, android.graphics.RectF(0f, 0f, scope.size.width, scope.size.height), android.graphics.Matrix.ScaleToFit.FILL)
        path.transform(matrix)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            style = android.graphics.Paint.Style.STROKE
            // density is pixels per dp, so at 2.75 the stroke is 5.5px.
            strokeWidth = with(density) { 2f * this.density }
            color = motion.PrimaryColor.toArgb()
        }
        scope.drawContext.canvas.nativeCanvas.drawPath(path, paint)
    }
}
