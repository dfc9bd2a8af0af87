package app.track

import app.ui4.AltitudeCalculator
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng

/**
 * Keeps the fixes a sport recording uses and adds up their distance. The accuracy rules are the
 * recording's (app.media.LocationListener): a network fix (161) with a radius of 45 m or more is
 * dropped; a radius of 500 m or more needs a jump of 500 m, of 100 m or more a jump of 300 m;
 * otherwise only a point closer than 0.1 m to the last one is dropped. The first fix is kept.
 */
class LocationFilter {
    private var last: LatLng? = null
    private var meters = 0.0

    /** Whether [location] (at [point]) is far and accurate enough to be recorded. */
    fun accept(location: BDLocation, point: LatLng): Boolean {
        val previous = last ?: return true
        val distance = AltitudeCalculator.distance(point, previous)
        if (location.locType == 161 && location.radius >= 45.0f) return false
        return when {
            location.radius >= 500.0f -> distance >= 500.0
            location.radius >= 100.0f -> distance >= 300.0
            else -> distance >= 0.1
        }
    }

    /** Adds [point] to the route and returns the route's length so far, in meters. */
    fun toMeters(point: LatLng): Float {
        last?.let { meters += AltitudeCalculator.distance(it, point) }
        last = point
        return meters.toFloat()
    }
}
