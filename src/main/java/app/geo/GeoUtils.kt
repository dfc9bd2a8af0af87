package app.geo

import app.ui4.AltitudeCalculator
import com.baidu.mapapi.model.LatLng
import com.mapbox.geojson.Point

object GeoUtils {
    /** The great-circle distance in metres between two positions given as latitude and longitude. */
    @JvmStatic
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double =
        AltitudeCalculator.distance(LatLng(lat1, lng1), LatLng(lat2, lng2))

    /** The same distance between two map points. */
    @JvmStatic
    fun distance(a: Point, b: Point): Double = distance(a.latitude(), a.longitude(), b.latitude(), b.longitude())
}
