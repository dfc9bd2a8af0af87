/*
 * A zero-width leading margin that, when the span starts on the layout's last line and that line
 * is ellipsized, translates the canvas horizontally by a computed offset and leaves the
 * translation in place.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisIndentSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (layout != null && paint != null) {
            val line = layout.getLineForOffset(start)
            // Only the last line can carry the ellipsis.
            if (line == layout.lineCount - 1) {
                // Static read kept from the compiled code; the value is not used.
                S0.j.a
                // getEllipsisCount is zero for an untruncated line, so such a last line leaves the
                // canvas untouched.
                if (layout.getEllipsisCount(line) > 0) {
                    val left = wa.b_2.F(layout, line, paint)
                    // dx sums the two values from wa.b_2.G and wa.b_2.F; a sum of zero returns
                    // before translating.
                    val dx = wa.b_2.G(layout, line, paint) + left
                    if (dx == 0f) return
                    // The translation is not restored here; a null canvas throws at the assertion.
                    canvas!!.translate(dx, 0f)
                }
            }
        }
    }
}
