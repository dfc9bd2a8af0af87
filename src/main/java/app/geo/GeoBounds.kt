package app.geo

import app.math.GeoMath

/** A box of latitudes and longitudes; [east] may be less than [west] when it crosses 180°. */
class GeoBounds(val south: Double, val west: Double, val north: Double, val east: Double) {
    /** The diagonal, south-west to north-east, in meters (0 for an empty box). */
    fun distance(): Float =
        if (south.isNaN()) 0f else GeoMath.distance(south, west, north, east).toFloat()
}
