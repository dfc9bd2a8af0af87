/*
 * Turns a mode code and coordinates into a route polyline: 0 smooths them through a Bézier path, 1
 * resamples straight segments, and any other code waits for an auth token, then plans segments by
 * travel mode on Dispatchers.Default. Fewer than two points, or an invalid first or second point,
 * yield an empty list.
 */
package app.track3

import android.os.SystemClock
import app.crash.CyclingMode.INSTANCE as CyclingMode
import app.crash.DrivingMode.INSTANCE as DrivingMode
import app.crash.TransitMode.INSTANCE as TransitMode
import app.crash.WalkingMode.INSTANCE as WalkingMode
import app.ui4.AltitudeCalculator
import app.ui4.AppUtils
import com.baidu.mapapi.http.HttpClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapsdkplatform.comapi.util.PermissionCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import search.http.RequestInterceptor

class RouteRequester(private val host: AnimTrackViewModel) {
    suspend fun request(input: Pair2<Int, List<LatLng>>): List<LatLng> {
        val loadingState = host.loading
        val (type, points) = input
        if (points.size < 2 || AltitudeCalculator.isInvalid(points[0]) || AltitudeCalculator.isInvalid(points[1])) {
            return emptyList()
        }
        if (type == 0) {
            // 贝塞尔曲线
            if (points.size > 20) {
                loadingState.value = true
            }
            // RoutePoint takes longitude first, and the result is mapped back to LatLng(lat, lon).
            val routePoints = points.map { s -> RoutePoint(s.longitude, s.latitude) }
            currentCoroutineContext().ensureActive()
            return AppUtils.buildBezierPath(routePoints)
                .map { LatLng(it.lat, it.lon) }
                .samplePoints3(4, 51)
        } else if (type == 1) {
            // 直线
            return points.samplePoints3(6, 2)
        }
        loadingState.value = true
        var controlType: RequestInterceptor? = null
        val startTime = SystemClock.uptimeMillis()
        var enable = true
        // Polls every 50 ms until a token exists or the coroutine is cancelled, running the
        // permission check once after 3 s.
        while (HttpClient.getAuthToken() == null) {
            val now = SystemClock.uptimeMillis()
            if (enable && now - startTime > 3000) {
                PermissionCheck.permissionCheck()
                enable = false
            }
            delay(50)
        }
        // A token ready at 120 ms leaves 80 ms to wait; a negative remainder, say after 3500 ms,
        // makes delay return at once.
        val remain = 200 - (SystemClock.uptimeMillis() - startTime)
        delay(remain) // 距开始至少等待200ms
        // Codes 3–5 pick cycling, transit and walking; every other code drives.
        when (type) {
            3 -> controlType = CyclingMode
            4 -> controlType = TransitMode
            5 -> controlType = WalkingMode
            // 方式未定
            // 如果没有收到步行，骑行，公交，那就是默认使用驾车类型
            else -> controlType = DrivingMode
        }
        // 直线转换为路线规划模式
        return withContext(Dispatchers.Default) {
            RouteSegmentsJob(points, controlType).run()
        }
    }
}
