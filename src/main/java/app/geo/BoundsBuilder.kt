/*
 * Tracks the smallest latitude and longitude box around every point passed to include; the four
 * bounds stay NaN until the first point sets them all.
 */
package app.geo

/** Grows a box around the points included. */
class BoundsBuilder {
    var minLatitude = Double.NaN
        private set
    var minLongitude = Double.NaN
        private set
    var maxLatitude = Double.NaN
        private set
    var maxLongitude = Double.NaN
        private set

    fun include(latitude: Double, longitude: Double) {
        // A NaN minimum means no point yet, and minOf with NaN would stay NaN, so the first point
        // seeds all four bounds directly.
        if (minLatitude.isNaN()) {
            minLatitude = latitude; maxLatitude = latitude
            minLongitude = longitude; maxLongitude = longitude
            return
        }
        minLatitude = minOf(minLatitude, latitude)
        maxLatitude = maxOf(maxLatitude, latitude)
        minLongitude = minOf(minLongitude, longitude)
        maxLongitude = maxOf(maxLongitude, longitude)
    }
}
