/*
 * Finds the route between points[index] and the point after it. When the search returns nothing,
 * it falls back to an arc built between the same two points.
 */
package app.track3

import app.crash.RoutePlanner
import com.baidu.mapapi.model.LatLng
import kotlin.jvm.internal.Ref.BooleanRef
import search.http.RequestInterceptor

internal suspend fun loadSegmentLatLng(
    mapper: RequestInterceptor,
    points: List<LatLng>,
    index: Int,
    bounded: BooleanRef,
): List<LatLng>? {
    val start = points[index]
    // Requires index + 1 < points.size. For example, with 3 points, index may only be 0 or 1;
    // otherwise this lookup throws.
    val end = points[index + 1]
    val route = RoutePlanner.searchRoute(mapper, start, end)
    // 経路が取れなければ代わりの点列を使い、フラグを立てる
    if (route == null) {
        bounded.element = true
        return RoutePlanner.buildArc(points[index], points[index + 1])
    }
    return route
}
