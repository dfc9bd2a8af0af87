/*
 * Holds two touch points and a count; midpoint averages the points and distance is the
 * straight-line length between them, so (0,0) and (3,4) give 5.
 */
package app.viewer

import com.google.android.filament.utils.Float2
import kotlin.math.sqrt

data class TouchPair(
    var pt0: Float2 = Float2(0.0f, 0.0f),
    var pt1: Float2 = Float2(0.0f, 0.0f),
    var count: Int = 0
) {
    fun midpoint(): Float2 = Float2(pt1.x * 0.5f + pt0.x * 0.5f, pt1.y * 0.5f + pt0.y * 0.5f)

    fun distance(): Float {
        val dx = pt0.x - pt1.x
        val dy = pt0.y - pt1.y
        return sqrt(dy * dy + dx * dx)
    }

    override fun toString(): String {
        return "TouchPair(pt0=$pt0, pt1=$pt1, count=$count)"
    }
}
