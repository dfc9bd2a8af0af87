/*
 * A replacement span that draws nothing and measures as zero wide and zero high, while copying the
 * paint's font metrics into the line metrics that layout passes to getSize.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class PlaceholderSpan : ReplacementSpan() {

    @JvmField
    var laidOut = false
    @JvmField
    var height = 0
    @JvmField
    var width = 0
    /**
     * lateinit: reading it before the first getSize throws UninitializedPropertyAccessException.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt

    fun getHeight(): Int {
        if (!laidOut) X0.a_2.b("PlaceholderSpan is not laid out yet.")
        return height
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) = Unit

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Set first, so the getHeight calls below and the final laidOut check pass.
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        if (fontMetrics.descent <= fontMetrics.ascent) X0.a_2.a("Invalid fontMetrics: line height can not be negative.")
        // ceil(0.0) is 0, so width and height are always zero.
        width = Math.ceil(0.0).toInt()
        height = Math.ceil(0.0).toInt()
        fm?.run {
            ascent = fontMetrics.ascent
            descent = fontMetrics.descent
            leading = fontMetrics.leading
            // With height 0 this clamps only a positive ascent: 3 becomes 0, while a usual value
            // such as -28 stays.
            if (ascent > -getHeight()) ascent = -getHeight()
            // top and bottom widen to cover the possibly clamped ascent and the copied descent.
            top = Math.min(fontMetrics.top, ascent)
            bottom = Math.max(fontMetrics.bottom, descent)
        }
        if (!laidOut) X0.a_2.b("PlaceholderSpan is not laid out yet.")
        return width
    }
}
