/*
 * Handles the altitude chart's drag-to-resize and draws the chart itself. HeightDragConsumer turns
 * a drag delta into a new height clamped to 0..232 dp. ChartDrawer reads the current AltitudeInfo
 * and draws on the native canvas: a y axis with altitude labels, an x axis with time labels, then
 * the stored path scaled into the chart area and filled with a vertical gradient. Every size is a
 * fixed dp or sp value converted to pixels through the shared density.
 */
package app.motion

import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.ceil

// 拖动的像素增量改变高度，限制在 0..232dp 之间，返回实际消耗的像素
class HeightDragConsumer(
    private val density: Density,
    private val height: MutableState<Dp>
) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val startPx = with(density) { height.value.toPx() }
        val newHeight = with(density) { (delta + startPx).toDp() }.coerceIn(0.dp, 232.dp)
        height.value = newHeight
        // Returns the clamped change, so the caller can see the unused part of the drag: at 230
        // dp, a +5 dp drag sets 232 dp and returns only 2 dp worth of pixels.
        return with(density) { height.value.toPx() } - startPx
    }
}

class ChartDrawer(
    private val density: Density,
    private val altitude: MutableState<AltitudeInfo>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas.nativeCanvas
        val info = altitude.value
        val path = info.path
        val times = info.times
        val altitudes = info.altitudes
        if (path.isEmpty || altitudes.isEmpty()) return
        val dp14 = with(density) { 14.dp.toPx() }
        // Leaves a 14 dp margin on each side, which matches the translate below.
        val width = (canvas.width - dp14 * 2).toFloat()
        val chartHeight = with(density) { 160.dp.toPx() }
        val ypadding = with(density) { 4.dp.toPx() }
        val topHeight = with(density) { 6.dp.toPx() }
        val yHeight = with(density) { 140.dp.toPx() }
        val lineWidth = with(density) { 0.4f.dp.toPx() }
        val bottomHeight = with(density) { 14.dp.toPx() }
        //画字符和分隔线
        val textColor = -10132123
        val textSize = with(density) { 10.sp.toPx() }
        val cornerRadius = with(density) { 4.dp.toPx() }
        canvas.translate(dp14, 0f)
        val textPaint = TextPaint()
        //注意如果没有抗锯齿会非常锯齿
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.textSize = textSize
        val paint = Paint()
        paint.isAntiAlias = true
        val color = -4342339
        paint.color = color
        paint.strokeWidth = lineWidth
        paint.style = Paint.Style.STROKE
        // The label column is as wide as the last altitude's text, rounded up. Labels are
        // right-aligned to it and clamped to x = 0 when they are wider.
        val maxX = ceil(textPaint.measureText(altitudes.last().toString()).toDouble()).toFloat()
        val chartWidth = width - maxX - ypadding
        val rightX = maxX + ypadding
        val chartArea = (chartHeight - topHeight - bottomHeight)
        canvas.drawLine(
            rightX,
            topHeight,
            rightX,
            topHeight + yHeight,
            paint
        )
        // The x axis sits at 160 − 14 = 146 dp, which is the bottom end of the y axis at 6 + 140
        // dp.
        canvas.drawLine(rightX, chartHeight - bottomHeight, width, chartHeight - bottomHeight, paint)
        // Adding this offset to a y value centers the text on that y, instead of using y as the
        // baseline.
        val offset = - (textPaint.fontMetrics.top + textPaint.fontMetrics.bottom) / 2
        if (altitudes.size == 1) {
            canvas.drawLine(ypadding / 2 + maxX, topHeight, rightX, topHeight, paint)
            val str = altitudes.first().toString()
            val tempX = maxX - textPaint.measureText(str)
            canvas.drawText(
                str,
                if (tempX < 0) 0f else tempX,
                topHeight + offset,
                textPaint
            )
        } else {
            val offsetY = yHeight / (altitudes.size - 1)
            var dy: Float = topHeight + offset
            var cy: Float = topHeight
            // Labels run from the last altitude at the top down to the first at the bottom. With 3
            // altitudes, offsetY is 70 dp, giving rows at 6, 76 and 146 dp. The bottom row gets no
            // tick because the x axis already lies there.
            for (i in altitudes.lastIndex downTo 0) {
                if (i > 0)
                    canvas.drawLine(ypadding / 2 + maxX, cy, rightX, cy, paint)
                val str = altitudes[i].toString()
                val tempX = maxX - textPaint.measureText(str)
                canvas.drawText(
                    str,
                    if (tempX < 0) 0f else tempX,
                    dy,
                    textPaint
                )
                dy += offsetY
                cy += offsetY
            }
        }
        if (times.size > 1) {
            val totalTime = info.totalTime
            // With chartWidth 300 px, times [0, 10, 20] and totalTime 1,200,000: totalX =
            // 60000·20·300/1,200,000 = 300 and eachX = 150.
            val totalX = (60 * 1000) * times.last() * chartWidth / totalTime
            val eachX = totalX / (times.size - 1)
            // Saving and restoring means the path drawing later translates from the 14 dp shift
            // only, not from this axis position.
            val save = canvas.save()
            try {
                canvas.translate(rightX, chartHeight - bottomHeight)
                val lastX = times.last().toString()
                val maxRightX = textPaint.measureText(lastX) + totalX
                // The last time label is left out if it would run past the chart width.
                val max = if (maxRightX > chartWidth) times.size - 2 else times.size - 1
                var dx = 0f
                val dy = bottomHeight / 2 + offset
                for (i in 0..max) {
                    canvas.drawText(times[i].toString(), dx, dy, textPaint)
                    dx += eachX
                }
            } finally {
                canvas.restoreToCount(save)
            }
        }
        //绘制线和面
        canvas.translate(rightX, topHeight)
        // The copy keeps info.path unscaled for later frames. The matrix stretches the copy by
        // chartWidth and chartArea, so a point at (0.5, 1) lands mid-width on the x axis.
        val newPath = Path(path)
        val matrix = Matrix()
        matrix.postScale(chartWidth, chartArea)
        newPath.transform(matrix)
        //绘制线和填充
        val gradient = LinearGradient(
            0f, 0f, 0f, chartArea,
            intArrayOf(
                -6819894,
                9764818
            ),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        val paint2 = Paint()
        paint2.isAntiAlias = true
        paint2.shader = gradient
        paint2.pathEffect = CornerPathEffect(cornerRadius)
        // Paint's default fill style fills the path with a gradient running from y 0 to chartArea,
        // and the corner effect rounds its joins by 4 dp.
        canvas.drawPath(newPath, paint2)
    }
}
