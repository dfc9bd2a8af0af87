/*
 * Resolves a path for each pair of consecutive points concurrently and returns the segments in
 * input order. It shows one toast if any segment had to fall back.
 */
package app.track3

import com.baidu.mapapi.model.LatLng
import search.http.RequestInterceptor as RouteMode
import app.util2.CommonUtils
import app.crash.CyclingMode.INSTANCE as CyclingMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun loadRouteSegments(
    points: List<LatLng>,
    routeType: RouteMode
): List<List<LatLng>> = coroutineScope {
    var hasFallbackSegment = false
    // Three points give segments 0→1 and 1→2; with fewer than two points the range is empty, and
    // so is the result.
    val latLngList = (0 until points.size - 1).map { index ->
        async {
            segmentLatLngLoader(routeType, points, index) {
                hasFallbackSegment = true
            }
        }
    }.map { it.await() }

    // 有路段查询失败时提示
    if (hasFallbackSegment) {
        CommonUtils.showShortText(
            if (routeType == CyclingMode) {
                "部分路线查询失败或无数据\n骑行路线两点间距离不能400公里"
            } else {
                "部分路线查询失败或无数据"
            }
        )
    }

    latLngList
}
