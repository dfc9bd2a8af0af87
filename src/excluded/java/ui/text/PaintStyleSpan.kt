/*
 * Applies a fill or stroke drawing style to the TextPaint of the text it spans. A BitmapHolder
 * style switches the paint to fill. A StrokeStyle switches it to stroke and copies its width,
 * miter limit, join, cap and path effect onto the paint, so each redraw of the spanned text picks
 * these up.
 */
package ui.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.graphics.BitmapHolder
import app.graphics.BitmapSource
import app.graphics.StrokeStyle

class PaintStyleSpan(val style: BitmapSource) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return

        // A source that is neither BitmapHolder nor a StrokeStyle matches no branch and leaves the
        // paint as it was.
        when (style) {
            BitmapHolder -> {
                // 填充模式
                tp.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                // 描边模式
                tp.style = Paint.Style.STROKE

                // 设置线宽
                tp.strokeWidth = style.width

                // 设置斜接限制
                tp.strokeMiter = style.miter

                // 设置连接样式
                tp.strokeJoin = when (style.join) {
                    // Join codes 0, 1 and 2 map to miter, round and bevel; any other value, such
                    // as 7, falls back to miter.
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                // 设置端点样式
                tp.strokeCap = when (style.cap) {
                    // Cap codes map the same way: 0 butt, 1 round, 2 square, anything else butt.
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // 设置路径效果，没有时清除
                tp.pathEffect = style.effect?.nativePathEffect
            }
        }
    }
}
