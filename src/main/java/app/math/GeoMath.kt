package app.math

import app.ui4.AltitudeCalculator
import com.baidu.mapapi.model.LatLng

object GeoMath {
    /** Meters between two points given as latitude and longitude (the app's great-circle distance). */
    @JvmStatic
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double =
        AltitudeCalculator.distance(LatLng(lat1, lng1), LatLng(lat2, lng2))
}
