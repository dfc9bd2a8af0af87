/*
 * Builds map features for the view model's points and hands them to the activity on the main
 * dispatcher. Each point gets a round dot feature of type 1, the first in one fill color and the
 * rest in another, with its index as sort key. Points with a non-blank remark also get a type 5
 * feature whose bitmap is a rounded box with the wrapped remark. Blank remarks give null, so the
 * label list keeps the same indices as the points.
 */
package app.map.track

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.createBitmap
import app.display.DisplayUtil
import app.map.track.MapFeature
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

class TrackMarkerRenderer(
    private val activity: AnimVideoActivity,
    private val scope: CoroutineScope
) {
    fun render() {
        val dotSize = DisplayUtil.dpToPx(16)
        val borderSize = DisplayUtil.dpToPx(8)
        // Radius is half the dot size, so the filled circle spans the whole bitmap.
        val center = dotSize / 2f
        val strokeWidth = 1.0f * DisplayUtil.density
        // One Paint is shared by all drawing steps, so each step sets color and style again right
        // before it draws.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.strokeWidth = strokeWidth
        }

        // Marker of the first point
        val normalBitmap = createBitmap(dotSize, dotSize).apply {
            val c = Canvas(this)
            paint.color = (-14693758)
            paint.style = Paint.Style.FILL
            c.drawCircle(center, center, center, paint)
            paint.color = -1
            paint.style = Paint.Style.STROKE
            // The border circle is inset by half the stroke width to stay inside the bitmap; e.g.
            // 16 dp at density 2 is 32 px with a 2 px stroke, giving radius 15.
            c.drawCircle(center, center, center - strokeWidth / 2, paint)
        }
        // Marker of every following point
        val currentBitmap = createBitmap(dotSize, dotSize).apply {
            val c = Canvas(this)
            paint.color = -11889665
            paint.style = Paint.Style.FILL
            c.drawCircle(center, center, center, paint)
            paint.color = -1
            paint.style = Paint.Style.STROKE
            c.drawCircle(center, center, center - strokeWidth / 2, paint)
        }

        val textPaint = TextPaint().apply {
            isAntiAlias = true
            color = -13421773
            textAlign = Paint.Align.CENTER
            textSize = 12.0f * DisplayUtil.scaledDensity
            isFakeBoldText = true
        }
        // Set here for the label boxes, which are drawn with this paint.
        paint.color = -1
        paint.style = Paint.Style.FILL

        // Only the first point in the list gets normalBitmap.
        var isFirst = true
        val pointFeatures = activity.viewModel.points.mapIndexed { index, point ->
            val icon = if (isFirst) {
                isFirst = false
                normalBitmap
            } else {
                currentBitmap
            }
            MapFeature().apply {
                type = 1
                geometry = point.point
                this.icon = icon
                rotation = 0.0
                sortKey = index.toDouble()
            }
        }

        // One label bubble per point, null where the point has no label
        val labelPoints = activity.viewModel.points
        val labelFeatures = List(labelPoints.size) { index ->
            val point = labelPoints[index]
            if (!point.remark.isBlank()) {
                val text = point.remark
                // Wraps the remark at 180 dp; the widest line then gives the real box width.
                val textLayout = StaticLayout.Builder
                    .obtain(text, 0, text.length, textPaint, DisplayUtil.dpToPx(180))
                    .build()
                var maxWidth = 0.0f
                for (i in 0 until textLayout.lineCount) {
                    maxWidth = max(maxWidth, textLayout.getLineWidth(i))
                }
                // The box adds one border on each side; the bitmap is at least dotSize wide, and
                // its height adds half a border plus dotSize below the box.
                val canvasWith = maxWidth.roundToInt() + borderSize * 2
                val canvasHeight = textLayout.height + borderSize * 2
                val canvasWith2 = max(canvasWith, dotSize)
                val labelBitmap = createBitmap(canvasWith2, borderSize / 2 + canvasHeight + dotSize, Bitmap.Config.ARGB_8888)
                val c = Canvas(labelBitmap)
                c.drawRoundRect(
                    0.0f,
                    0.0f,
                    canvasWith.toFloat(),
                    canvasHeight.toFloat(),
                    borderSize.toFloat(),
                    borderSize.toFloat(),
                    paint
                )
                // Moves the origin to the bitmap's horizontal center and one border down, matching
                // the centered text alignment.
                c.translate(canvasWith2 / 2f, borderSize.toFloat())
                textLayout.draw(c)
                MapFeature().apply {
                    type = 5
                    geometry = point.point
                    icon = labelBitmap
                    offset = listOf(0.0, 4.0)
                    sortKey = index.toDouble()
                }
            } else {
                null
            }
        }
        // The bitmaps are built on the calling thread; only the handoff to the activity runs on
        // the main dispatcher.
        scope.launch(Dispatchers.Main) {
            activity.showTrackFeatures(pointFeatures, labelFeatures)
        }
    }
}
