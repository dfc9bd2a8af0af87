package app.simplify

/**
 * Douglas–Peucker simplification of a route whose points give their coordinates through the two
 * selectors. The tolerance is a squared distance in the selectors' units (degrees): a point stays
 * when it lies farther than that from the segment between the points kept around it. The first
 * and last points always stay.
 */
class Simplifier<T>(
    private val lngPropertySelector: (T) -> Double,
    private val latPropertySelector: (T) -> Double,
) {
    fun simplify(points: List<T>, tolerance: Double): List<T> {
        if (points.size <= 2) return points
        val keep = BooleanArray(points.size)
        keep[0] = true
        keep[points.size - 1] = true
        val stack = ArrayDeque<Pair<Int, Int>>()
        stack.addLast(0 to points.size - 1)
        while (stack.isNotEmpty()) {
            val (first, last) = stack.removeLast()
            var maxDistance = tolerance
            var index = -1
            for (i in first + 1 until last) {
                val d = segmentDistanceSquared(points[i], points[first], points[last])
                if (d > maxDistance) {
                    maxDistance = d
                    index = i
                }
            }
            if (index >= 0) {
                keep[index] = true
                stack.addLast(first to index)
                stack.addLast(index to last)
            }
        }
        return points.filterIndexed { i, _ -> keep[i] }
    }

    private fun segmentDistanceSquared(p: T, a: T, b: T): Double {
        var x = lngPropertySelector(a)
        var y = latPropertySelector(a)
        var dx = lngPropertySelector(b) - x
        var dy = latPropertySelector(b) - y
        val px = lngPropertySelector(p)
        val py = latPropertySelector(p)
        if (dx != 0.0 || dy != 0.0) {
            val t = ((px - x) * dx + (py - y) * dy) / (dx * dx + dy * dy)
            if (t > 1) {
                x = lngPropertySelector(b); y = latPropertySelector(b)
            } else if (t > 0) {
                x += dx * t; y += dy * t
            }
        }
        dx = px - x
        dy = py - y
        return dx * dx + dy * dy
    }
}
