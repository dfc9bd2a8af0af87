/*
 * On each animator frame, turns the float fraction into a progress share and a partial polyline of
 * the track, then syncs the current marker, camera and mileage. Track point altitudes hold a
 * cumulative amount along the track, so the fraction scales the last altitude into a target.
 * Points are copied until the target is passed, with one interpolated end point. The index reached
 * is matched against markerIndices to pick the marker.
 */
package app.map.track

import android.animation.ValueAnimator
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * 路线动画监听器：按动画进度截取已走过的轨迹，切换当前标记点，并让相机跟随轨迹末端。
 */
class RouteAnimationListener(
    private val routeProgress: Ref.FloatRef,
    private val config: AnimConfig,
    private val skipProgress: Boolean,
    private val activity: AnimVideoActivity,
    private val startProgress: Ref.FloatRef,
    private val endProgress: Ref.FloatRef,
    private val markerIndex: Ref.IntRef,
    private val routeFlow: kotlinx.coroutines.flow.MutableSharedFlow<List<Point>>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Example: routeDuration 8, totalDuration 10 and value 0.5 give 8 × 0.5 × 0.95 / 10 =
        // 0.38.
        routeProgress.element = config.routeDuration * value * 0.95f / config.totalDuration
        if (!skipProgress) {
            activity.viewModel.handleAction(
                RecordProgress(startProgress.element + routeProgress.element + endProgress.element)
            )
        }

        // 轨迹点的 altitude 用作沿轨迹的累计量
        val list = ArrayList<Point>()
        val fraction = value.toDouble()
        // Needs a non-empty trackPoints list, because last() throws otherwise.
        val targetDistance = activity.viewModel.trackPoints.last().altitude() * fraction
        val size = activity.viewModel.trackPoints.size
        var reachedIndex = -1
        for (index in 0 until size) {
            val point = activity.viewModel.trackPoints[index]
            if (targetDistance >= point.altitude()) {
                list.add(Point.fromLngLat(point.longitude(), point.latitude()))
                reachedIndex = index
                // An exact hit ends the walk with no interpolated point.
                if (targetDistance == point.altitude()) {
                    break
                }
            } else {
                if (index > 0) {
                    // 在前一点与当前点之间线性插值
                    val previous = activity.viewModel.trackPoints[index - 1]
                    // Example: previous at 100, point at 200 and target 150 give ratio 0.5, which
                    // is the midpoint of the two.
                    val ratio = (targetDistance - previous.altitude()) / (point.altitude() - previous.altitude())
                    val rest = 1 - ratio
                    val latitude = point.latitude() * ratio + previous.latitude() * rest
                    list.add(Point.fromLngLat(point.longitude() * ratio + previous.longitude() * rest, latitude))
                    break
                }
                // Reached only when the first point already lies past the target; it is added as
                // is and counts as reached index 0.
                list.add(point)
                reachedIndex = 0
            }
        }

        // 找到已到达的标记点序号
        val viewModel = activity.viewModel
        val length = viewModel.markerIndices.size
        var markerPos = 0
        // Example: markers [0, 10, 20] with reachedIndex 15 step to position 2, and 15 < 20 moves
        // back to 1. If the first entry exceeds reachedIndex the result is -1, and the getOrNull
        // lookups below find nothing.
        while (true) {
            if (markerPos >= length) {
                markerPos = viewModel.markerIndices.lastIndex
                break
            }
            val markerPointIndex = viewModel.markerIndices[markerPos]
            if (reachedIndex == markerPointIndex) {
                break
            }
            if (reachedIndex < markerPointIndex) {
                markerPos--
                break
            }
            markerPos++
        }

        // The remark and icon update only when the marker changes, while SelectMarker is sent
        // every frame.
        if (markerIndex.element != markerPos) {
            markerIndex.element = markerPos
            val remark = activity.placeholder.getOrNull(markerPos)
            if (remark != null) {
                activity.remarkManager.deleteAll()
                activity.remarkManager.create(remark)
            }
            val annotation = activity.pointManager.annotations.getOrNull(markerPos)
            if (annotation != null) {
                // Reached markers become fully opaque, and the update call is skipped when they
                // already are.
                if (annotation.iconOpacity != 1.0) {
                    annotation.iconOpacity = 1.0
                    activity.pointManager.update(annotation)
                }
            }
        }
        activity.viewModel.handleAction(SelectMarker(markerPos))

        // A single point draws no line, so the flow and polyline keep their previous state.
        if (list.size > 1) {
            routeFlow.tryEmit(list)
            activity.polyline.points = list
            activity.polylineManager.update(activity.polyline)
        }
        activity.map.setCamera(CameraOptions.Builder().center(list.last()).build())
        // Example: fraction 0.25 with totalDistance 1234 gives 308.5, which rounds to 309.
        activity.viewModel.handleAction(UpdateMileage((fraction * config.totalDistance).roundToInt()))
    }
}
