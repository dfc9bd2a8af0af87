package app.track3

import com.baidu.location.BDLocation

/** A fix with a position: a latitude and longitude in range, not the SDK's empty (0, 0). */
fun isValidLocation(location: BDLocation): Boolean {
    val lat = location.latitude
    val lng = location.longitude
    return !lat.isNaN() && !lng.isNaN() && lat in -90.0..90.0 && lng in -180.0..180.0 && (lat != 0.0 || lng != 0.0)
}
