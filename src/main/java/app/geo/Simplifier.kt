package app.geo

/**
 * Douglas-Peucker simplification of a line of points of any type, their latitude and longitude read
 * by the selectors; tolerances are squared distances in degrees.
 */
class Simplifier<T>(
    private val latPropertySelector: (T) -> Double,
    private val lngPropertySelector: (T) -> Double,
) {
    /** The points that keep the line's shape within [sqTolerance]: the ends and the points between them that matter. */
    fun simplify(points: List<T>, sqTolerance: Double): List<T> {
        if (points.size <= 2) return points
        val out = ArrayList<T>()
        out.add(points[0])
        douglasPeucker(points, 0, points.lastIndex, sqTolerance, out)
        out.add(points[points.lastIndex])
        return out
    }

    /** Adds to [out], in order, the points strictly between [first] and [last] that lie further than the tolerance from the line. */
    fun douglasPeucker(points: List<T>, first: Int, last: Int, sqTolerance: Double, out: MutableList<T>) {
        var maxSq = sqTolerance
        var index = -1
        for (i in first + 1 until last) {
            val sq = sqSegmentDistance(points[i], points[first], points[last])
            if (sq > maxSq) {
                index = i
                maxSq = sq
            }
        }
        if (index < 0) return
        if (index - first > 1) douglasPeucker(points, first, index, sqTolerance, out)
        out.add(points[index])
        if (last - index > 1) douglasPeucker(points, index, last, sqTolerance, out)
    }

    private fun sqSegmentDistance(p: T, a: T, b: T): Double {
        var x = lngPropertySelector(a)
        var y = latPropertySelector(a)
        var dx = lngPropertySelector(b) - x
        var dy = latPropertySelector(b) - y
        if (dx != 0.0 || dy != 0.0) {
            val t = ((lngPropertySelector(p) - x) * dx + (latPropertySelector(p) - y) * dy) / (dx * dx + dy * dy)
            if (t > 1) {
                x = lngPropertySelector(b)
                y = latPropertySelector(b)
            } else if (t > 0) {
                x += dx * t
                y += dy * t
            }
        }
        dx = lngPropertySelector(p) - x
        dy = latPropertySelector(p) - y
        return dx * dx + dy * dy
    }
}
