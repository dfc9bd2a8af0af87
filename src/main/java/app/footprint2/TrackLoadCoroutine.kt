/*
 * Loads a motion's stored locations into the view model for playback: the points, their bounding
 * box, cumulative lengths in zoomLevels, per-segment bearings in segments, and an animation
 * duration. It appends to the view model's existing lists rather than replacing them. At the end
 * it publishes the points to the route state and releases the animation lock if it is held.
 */
package app.footprint2

import app.context.AppContext
import app.feedback.CacheManager
import app.ui4.AltitudeCalculator
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.sports.repository.SportsDB
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin

/**
 * 装载轨迹到内存
 */
suspend fun TrackLoadCoroutine(controller: MotionMapViewModel) {
    val lock = controller.animationEnabled
    val segments = controller.segments
    val zoomLevels = controller.zoomLevels
    //所有线点
    val db = SportsDB.getInstance(AppContext.get()).locationDao()
    val queryMotion = db.queryLocations(controller.motion.uuid)

    // With no stored points it sets STYLE_DEFAULT and returns, leaving the lists, bounds and lock
    // untouched.
    if (queryMotion.isEmpty()) {
        //资源未就绪
        controller.loadState.value = SportAction.STYLE_DEFAULT
        return
    }
    //装载所有位置点
    val points = queryMotion.map { LatLng(it.lat, it.lng) }
    controller.points = points
    //生成路线矩形分布区域
    controller.bounds = LatLngBounds.Builder().let { builder ->
        points.forEach { p -> builder.include(p) }
        builder.build()
    }
    //计算边距离
    val distance = controller.distanceBetween(controller.bounds.southwest, controller.bounds.northeast)
    //累计路线长度
    var length = 0f
    // zoomLevels gets one entry per point, starting at 0, so zoomLevels[i] is the distance
    // travelled up to points[i]. segments[i-1] is the heading from point i-1 to point i.
    zoomLevels.add(0f)
    for (i in 1 until points.size) {
        val p1 = points[i - 1]
        val p2 = points[i]
        val run = AltitudeCalculator.distance(p1, p2)
        val v = controller.distanceBetween(p1, p2)
        length += v.toFloat()
        zoomLevels.add(length)

        //计算角度,0开始，顺时针
        val lon1 = controller.toRadians(p1.longitude)
        val lon2 = controller.toRadians(p2.longitude)
        val lat1 = controller.toRadians(p1.latitude)
        val lat2 = controller.toRadians(p2.latitude)
        val dLon = lon2 - lon1
        val y = sin(dLon) * cos(lat2)
        val x1 = sin(lat2) * cos(lat1)
        val x2 = cos(lat2) * sin(lat1)
        // With radian inputs this is the initial-bearing formula in degrees, clockwise from north.
        // It falls between -180 and 180, so the % by 2π does not change it.
        val bearing = (atan2(y, x1 - cos(dLon) * x2) % (2 * Math.PI) * 180 / Math.PI).toFloat()
        segments.add(bearing)
    }
    // Repeats the last bearing so segments has one entry per point, like zoomLevels; a single
    // point gets 0.
    segments.add(segments.lastOrNull() ?: 0f)
    //动画时长按范围对角距离与中纬度横向宽度之比计算
    val bounds = controller.bounds
    val midLatitude = (bounds.southwest.latitude + bounds.northeast.latitude) / 2
    // The duration is the diagonal divided by the mid-latitude width, times 10000 ms. For example,
    // a square box takes about 14142 ms. A single place has no extent, so nothing to play.
    controller.animationDuration = if (distance == 0.0) 0L else (distance / controller.distanceBetween(
        LatLng(midLatitude, controller.bounds.southwest.longitude),
        LatLng(midLatitude, controller.bounds.northeast.longitude)
    ) * 10000).roundToLong()

    controller.routeState.value = controller.routeState.value.copy(
        points = points,
        showStart = true
    )
    // Unlocks only when the lock is held, and ignores any exception that unlock throws.
    if (lock.isLocked) try {
        lock.unlock()
    } catch (ignored: Exception) {

    }
}
