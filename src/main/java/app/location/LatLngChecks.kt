package app.location

import com.baidu.mapapi.model.LatLng

/** Checks of positions. */
object LatLngChecks {
    /** Off the globe, or at 0,0 (a position not set yet). */
    fun isInvalid(latLng: LatLng): Boolean =
        (latLng.latitude == 0.0 && latLng.longitude == 0.0) ||
            latLng.latitude !in -90.0..90.0 || latLng.longitude !in -180.0..180.0
}
