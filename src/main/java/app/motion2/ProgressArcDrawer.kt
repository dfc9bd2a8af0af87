/*
 * Draw lambda that paints a fixed ring and then an arc whose sweep is 360 times
 * MotionData.progress, both using strokeWidth and the size from drawScope.d().
 */
package app.motion2

import V.U0_2
import theme.PolylineDefaults
import app.motion2.MotionData as ControlState

class ProgressArcDrawer(
    val strokeWidth: Float,
    val progress: U0_2
) : Function1<q0.d_2, Any?> {
    override fun invoke(drawScope: q0.d_2): Any? {
        val grey = o0.F_2.c(1778384895)
        val minSide = n0.e_2.c(drawScope.d())
        val width = strokeWidth
        val half = 2f
        // Background ring
        q0.d_2.m(drawScope, grey, (minSide - width) / half, 0L, q0.h_2(width, 0.0f, 0, 0, null, 30), 108)
        val color = PolylineDefaults.colors
        // For example, progress 0.25 gives a 90-degree sweep.
        val sweep = 360.0f * (progress.value as ControlState).progress
        val left = strokeWidth / half
        val arcOff = (left.toRawBits().toLong() shl 32) or (left.toRawBits().toLong() and 0xffffffffL)
        // Width comes from the high 32 bits of d() and height from the low 32. For a 100 by 100
        // size and stroke 8, the arc is offset by (4, 4) and sized 92 by 92.
        val w2 = Float.fromBits((drawScope.d() shr 32).toInt()) - strokeWidth
        val h2 = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - strokeWidth
        // Progress arc starting at the top
        drawScope.m0(color, -90.0f,
            sweep,
            arcOff,
            (h2.toRawBits().toLong() and 0xffffffffL) or (w2.toRawBits().toLong() shl 32),
            q0.h_2(strokeWidth, 0.0f, 1, 0, null, 26))
        return Pa.p_2.a
    }
}
