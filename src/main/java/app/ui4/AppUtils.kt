package app.ui4

import app.track3.RoutePoint

/** The base its subclasses hand a kind to (0 for the sport playback's events, ThemeTokens). */
abstract class AppUtils(val kind: Int) {
    companion object {
        /** Steps of each cubic between two places. */
        private const val STEPS = 50

        /**
         * A smooth curve through the points (贝塞尔曲线): between each two neighbouring points a cubic
         * Bezier whose control points follow the tangents of the points around them (Catmull-Rom),
         * so the curve passes through every point; each cubic is taken at [STEPS] steps.
         */
        @JvmStatic
        fun buildBezierPath(points: List<RoutePoint>): List<RoutePoint> {
            if (points.size < 3) return points
            val path = ArrayList<RoutePoint>(points.size * STEPS)
            for (i in 0 until points.size - 1) {
                val p0 = points[maxOf(i - 1, 0)]
                val p1 = points[i]
                val p2 = points[i + 1]
                val p3 = points[minOf(i + 2, points.size - 1)]
                val c1 = RoutePoint(p1.lon + (p2.lon - p0.lon) / 6, p1.lat + (p2.lat - p0.lat) / 6)
                val c2 = RoutePoint(p2.lon - (p3.lon - p1.lon) / 6, p2.lat - (p3.lat - p1.lat) / 6)
                for (step in (if (i == 0) 0 else 1)..STEPS) {
                    val t = step.toDouble() / STEPS
                    val u = 1 - t
                    val a = u * u * u
                    val b = 3 * u * u * t
                    val c = 3 * u * t * t
                    val d = t * t * t
                    path += RoutePoint(a * p1.lon + b * c1.lon + c * c2.lon + d * p2.lon, a * p1.lat + b * c1.lat + c * c2.lat + d * p2.lat)
                }
            }
            return path
        }
    }
}
