package app.location

/** The bounding box of the positions added so far; empty (inverted) until the first one. */
class PointGroup {
    var minLat = Double.MAX_VALUE
        private set
    var minLng = Double.MAX_VALUE
        private set
    var maxLat = -Double.MAX_VALUE
        private set
    var maxLng = -Double.MAX_VALUE
        private set

    fun addPoint(lat: Double, lng: Double) {
        minLat = minOf(minLat, lat)
        minLng = minOf(minLng, lng)
        maxLat = maxOf(maxLat, lat)
        maxLng = maxOf(maxLng, lng)
    }
}
