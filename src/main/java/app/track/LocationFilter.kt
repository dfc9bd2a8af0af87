package app.track

import app.ui4.AltitudeCalculator
import com.baidu.mapapi.model.LatLng

/** Adds up the distance of a sport recording's points (the location listener keeps them). */
class LocationFilter {
    private var last: LatLng? = null
    private var meters = 0.0

    /** Adds [point] to the route and returns the route's length so far, in meters. */
    fun toMeters(point: LatLng): Float {
        last?.let { meters += AltitudeCalculator.distance(it, point) }
        last = point
        return meters.toFloat()
    }
}
