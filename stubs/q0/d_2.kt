package q0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import java.lang.invoke.MethodHandle
import stubs.bind.Mh
import stubs.bind.Wrap

/**
 * Binding: shrunk androidx.compose.ui.graphics.drawscope.DrawScope. A wrapper that is a DrawScope by delegation
 * (stubs.bind.Fn hands draw lambdas one); d() = getSize (packed), g0() = getDrawContext, m0 = drawArc, static m =
 * drawCircle$default, static E = drawRect$default.
 */
class d_2 private constructor(@JvmField val r: DrawScope) : DrawScope by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    /** getSize() (the packed Size: width bits high, height bits low) */
    fun d(): Long = r.size.packedValue

    /** getDrawContext() */
    fun g0(): Ctx = Ctx(r.drawContext)

    /**
     * drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode): m0(color,
     * startAngle, sweepAngle, topLeft, size, style). R8 dropped useCenter (false: a ring segment; guess) and folded the
     * mask: alpha, colorFilter and blendMode get their real defaults (mask bits 6, 8, 9).
     */
    fun m0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Any?) {
        ARC.invokeWithArguments(r, color, startAngle, sweepAngle, false, topLeft, size, 0f, Wrap.un(style) as DrawStyle?,
            null, 0, (1 shl 6) or (1 shl 8) or (1 shl 9), null)
    }

    /** Binding: the scope's DrawContext, as far as the files use it; s() = getCanvas(). */
    class Ctx(@JvmField val r: DrawContext) : Wrap {
        override fun real(): Any = r
        /** getCanvas() */
        fun s(): Canvas = r.canvas
    }

    companion object {
        private val CIRCLE: MethodHandle = Mh.find("androidx.compose.ui.graphics.drawscope.DrawScope", "drawCircle-VaOC9Bg\$default",
            Void.TYPE, DrawScope::class.java, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE,
            DrawStyle::class.java, ColorFilter::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
        private val ARC: MethodHandle = Mh.find("androidx.compose.ui.graphics.drawscope.DrawScope", "drawArc-yD3GUKo\$default",
            Void.TYPE, DrawScope::class.java, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Boolean.TYPE,
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE, DrawStyle::class.java, ColorFilter::class.java,
            Integer.TYPE, Integer.TYPE, Any::class.java)

        private val RECT: MethodHandle = Mh.find("androidx.compose.ui.graphics.drawscope.DrawScope", "drawRect-n-J9OG0\$default",
            Void.TYPE, DrawScope::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE,
            DrawStyle::class.java, ColorFilter::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)

        /**
         * DrawScope.drawRect$default(scope, color, topLeft, size, alpha, style, colorFilter, blendMode, mask): E(scope,
         * color, topLeft, size, alpha, style, colorFilter, mask); R8 dropped blendMode, 0 (Clear) where the mask leaves it
         * given and the default's placeholder where it doesn't.
         */
        @JvmStatic
        fun E(scope: Any?, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, mask: Int) {
            RECT.invokeWithArguments(Wrap.un(scope) as DrawScope, color, topLeft, size, alpha, Wrap.un(style) as DrawStyle?,
                Wrap.un(colorFilter) as ColorFilter?, 0, mask, null)
        }

        @JvmStatic
        fun wrap(o: Any?): d_2? = if (o == null || o is d_2) o as d_2? else d_2(Wrap.un(o) as DrawScope)

        /**
         * DrawScope.drawCircle$default(scope, color, radius, center, alpha, style, colorFilter, blendMode, mask): m(scope,
         * color, radius, center, style, mask); the three R8 dropped (their mask bits set) are passed as zero values.
         */
        @JvmStatic
        fun m(scope: Any?, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            CIRCLE.invokeWithArguments(Wrap.un(scope) as DrawScope, color, radius, center, 0f, Wrap.un(style) as DrawStyle?,
                null, 0, mask, null)
        }
    }
}
