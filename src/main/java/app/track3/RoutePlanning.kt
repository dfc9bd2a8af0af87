package app.track3

import com.baidu.mapapi.model.LatLng
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.math.pow
import kotlin.math.roundToLong
import search.http.RequestInterceptor

/** The line type and the places RouteRequester plans a route through. */
typealias Pair2<A, B> = Pair<A, B>

/** A point of a Bezier route (longitude, latitude), as AppUtils.buildBezierPath takes and gives them. */
data class RoutePoint(val lon: Double, val lat: Double)

/**
 * The planned route through [points] by [mode]: the route of each pair of neighbouring places
 * (searched, or an arc where none can be), one after another, each joint kept once.
 */
class RouteSegmentsJob(private val points: List<LatLng>, private val mode: RequestInterceptor) {
    suspend fun run(): List<LatLng> {
        val route = ArrayList<LatLng>()
        loadRouteSegments(points, mode).forEach { segment ->
            route += if (route.isNotEmpty() && segment.firstOrNull() == route.last()) segment.drop(1) else segment
        }
        return route
    }
}

/** The route of the segment from place [index] to the next; [onFallback] runs when it is an arc, not a searched route. */
internal suspend fun segmentLatLngLoader(mode: RequestInterceptor, points: List<LatLng>, index: Int, onFallback: () -> Unit): List<LatLng> {
    val fellBack = BooleanRef()
    val route = loadSegmentLatLng(mode, points, index, fellBack).orEmpty()
    if (fellBack.element) onFallback()
    return route
}

/**
 * The points rounded to [digits] decimals, each run of points that round to the same position kept
 * once; a path that would keep fewer than [minimum] points is left as it is.
 */
fun List<LatLng>.samplePoints3(digits: Int, minimum: Int): List<LatLng> {
    val scale = 10.0.pow(digits)
    val sampled = ArrayList<LatLng>(size)
    for (p in this) {
        val rounded = LatLng((p.latitude * scale).roundToLong() / scale, (p.longitude * scale).roundToLong() / scale)
        if (sampled.isEmpty() || sampled.last() != rounded) sampled += rounded
    }
    return if (sampled.size < minimum) this else sampled
}
