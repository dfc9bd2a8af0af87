/*
 * Creates point annotations from points on the activity's pointManager, then stores routeList in
 * activity.placeholder, where RouteAnimationListener looks up the remark for each reached marker
 * by position.
 */
package app.map.track

import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import kotlinx.coroutines.CoroutineScope

/**
 * 添加轨迹点标记，并保存备注点位。
 */
class AddPointsLambda(
    private val activity: AnimVideoActivity,
    private val points: ArrayList<PointAnnotationOptions>,
    private val routeList: ArrayList<PointAnnotationOptions>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // 添加轨迹点标记
        activity.pointManager.create(points)

        // 保存备注点位
        activity.placeholder = routeList
    }
}
