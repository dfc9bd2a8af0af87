/*
 * Draws text items on a Canvas as a wheel seen on a cylinder. From scrollState.value and the item
 * height it finds the first visible item and a pixel offset, then walks up to four items on each
 * side, turning each item's pixel distance into an angle of 22.5 degrees per item height. Each
 * item is drawn rotated and pushed back by drawRotatedText. An item crossing the centre band is
 * split by clip rectangles into a selectedColor part inside the band and a faded unselectedColor
 * part outside.
 */
package app.dialog

import androidx.compose.foundation.ScrollState
import android.graphics.Canvas

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class WheelDrawer(
    val items: List<*>,
    val suffix: String?,
    val itemHeight: Ref.IntRef,
    val radius: Float,
    val scrollState: ScrollState,
    val selectedColor: Long,
    val unselectedColor: Long
) : (q0.d_2) -> Any {
    /**
     * itemHeight.element must be non-zero because it divides scrollOffset and the angle step; an
     * empty items list makes end -1, so the loop draws nothing.
     */
    override fun invoke(p1: q0.d_2): Any {
        val canvas: Canvas = o0.c_2.b(p1.g0().s())
        val width = Float.fromBits((p1.d() shr 32).toInt()) // 总宽度
        val height = Float.fromBits((p1.d() and 0xffffffffL).toInt()) // 总高度

        // diameter is the same width truncated to Int, so the translate below shifts by only half
        // the dropped fraction: a width of 300.6 gives 300 and a shift of 0.3.
        val diameter = Float.fromBits((p1.d() shr 32).toInt()).toInt()                // 直径
        val itemHeightX = itemHeight.element
        val scrollOffset = scrollState.value
        val selectedColor = o0.F_2.z(this.selectedColor)
        val unselectedColor = o0.F_2.z(this.unselectedColor)
        val firstVisibleItem = scrollOffset / itemHeightX
        // Example: item height 100 and scroll 250 give firstVisibleItem 2 and offset -50.
        val offset = firstVisibleItem * itemHeightX - scrollOffset
        // That is 22.5 degrees per item height, so an item four rows away reaches 90 degrees and
        // is skipped.
        val angleStep: Double = 90.0 / 4 / itemHeightX
        val save = canvas.save()
        val diameterF = diameter.toFloat()
        canvas.translate((width - diameterF) / 2f, 0f)
        val start = max(firstVisibleItem - 4, 0)
        val end = min(firstVisibleItem + 4, items.size - 1)
        for (i in start..end) {
            val item = items[i]
            val text = if (!suffix.isNullOrEmpty()) item.toString() + suffix else item.toString()
            // Continuing the example, item 3 gets iOff 1 × 100 - 50 = 50 and an angle of 11.25.
            val iOff = (i - firstVisibleItem) * itemHeightX + offset
            val angle = iOff * angleStep
            if (abs(angle) >= 90.0) {
                continue
            }
            val rotationRadians = Math.toRadians(angle)
            val centerX = diameterF / 2f
            val centerY = height / 2f // Y轴中心线
            val itemHeightF = itemHeightX.toFloat()
            val bandTop = centerY - itemHeightF / 2f // 选中区域上边界
            val rotationDegrees = Math.toDegrees(-rotationRadians).toFloat()
            val offsetY = (sin(rotationRadians) * radius).toFloat()
            val translateZ = ((1 - cos(rotationRadians)) * radius).toFloat()
            // alpha is assigned only after the colour, because setting Paint.color also replaces
            // the paint's alpha.
            val alpha = gb.b_2.I(cos(rotationRadians) * o0.q_2.d(o0.F_2.c(unselectedColor)) * 255)
            // An item straddling the band from below is drawn in selectedColor inside the band and
            // in faded unselectedColor under it; each restore also drops the matrix that
            // drawRotatedText concatenates.
            if (iOff > 0 && iOff < itemHeightX) {
                textPaint.color = selectedColor
                canvas.save()
                canvas.clipRect(0f, bandTop, diameterF, bandTop + itemHeightF)
                drawRotatedText(
                    canvas, text, centerX, centerY, offsetY, translateZ, rotationDegrees
                )
                canvas.restore()
                textPaint.color = unselectedColor
                textPaint.alpha = alpha
                canvas.save()
                canvas.clipRect(
                    0f, bandTop + itemHeightF, diameterF, height
                )

                drawRotatedText(
                    canvas, text, centerX, centerY, offsetY, translateZ, rotationDegrees
                )
                canvas.restore()
            } else if (iOff < 0 && iOff > -itemHeightX) {
                textPaint.color = selectedColor
                canvas.save()
                canvas.clipRect(0f, bandTop, diameterF, bandTop + itemHeightF)
                drawRotatedText(
                    canvas, text, centerX, centerY, offsetY, translateZ, rotationDegrees
                )
                canvas.restore()
                textPaint.color = unselectedColor
                textPaint.alpha = alpha
                canvas.save()
                canvas.clipRect(0f, 0f, diameterF, bandTop)
                drawRotatedText(
                    canvas, text, centerX, centerY, offsetY, translateZ, rotationDegrees
                )
                canvas.restore()
            } else if (iOff >= itemHeightX) {
                textPaint.color = unselectedColor
                textPaint.alpha = alpha
                canvas.save()

                drawRotatedText(
                    canvas, text, centerX, centerY, offsetY, translateZ, rotationDegrees
                )
                canvas.restore()
            } else if (iOff <= -itemHeightX) {
                textPaint.color = unselectedColor
                textPaint.alpha = alpha
                canvas.save()
                drawRotatedText(
                    canvas, text, centerX, centerY, offsetY, translateZ, rotationDegrees
                )
                canvas.restore()
            } else {
                textPaint.color = selectedColor
                canvas.save()
                drawRotatedText(
                    canvas, text, centerX, centerY, offsetY, translateZ, rotationDegrees
                )
                canvas.restore()
            }
        }
        canvas.restoreToCount(save)
        return Pa.p_2.a
    }

}
