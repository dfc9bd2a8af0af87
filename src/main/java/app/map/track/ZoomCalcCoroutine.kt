package app.map.track

import com.mapbox.geojson.Point
import app.bean.AnimMapPointBean
import app.geo.calculateDistance
import kotlinx.coroutines.delay
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToLong

internal suspend fun zoomCalcCoroutine(
    lng1: Double,
    lat: Double,
    lng2: Double,
    mapTrackViewModel: MapTrackViewModel
): AnimConfig {
    val a = Point.fromLngLat(lng1, lat)
    val b = Point.fromLngLat(lng2, lat)
    val distanceCenter: Double = calculateDistance(a, b)
    // points must be non-empty; last() throws otherwise. The last place holds the route length.
    val firstPoint =
        mapTrackViewModel.points.last() as AnimMapPointBean
    val distanceOrigin = firstPoint.distance
    val startZoom = mapTrackViewModel.initOptions.zoom!!
    // Scales 3000 ms by the ratio of the route length to the span between both
    // longitudes; ratio 10 gives 30000 ms.
    val duration: Long = (distanceOrigin / distanceCenter * 3000).roundToLong()
    val endZoom: Double
    val endDuration: Long
    // Short runs zoom in one level (capped at 22) and double the time; longer runs get endZoom
    // chosen so duration × 2^(endZoom − startZoom) equals 296000.
    if (duration < 296000L / 2) {
        endZoom = ((startZoom + 1).toDouble()).coerceAtMost(22.0)
        endDuration = (duration * 2.0.pow(endZoom - startZoom)).roundToLong()
    } else {
        endZoom = ln(296000.0 / duration) / ln(2.0) + startZoom
        endDuration = 296000L
    }
    delay(100)
    return AnimConfig(distanceOrigin, startZoom, duration, endZoom, endDuration)
}
