/*
 * Turns on keepScreenOn for the map view, then runs MapTrackAnimation inside coroutineScope, so
 * invoke returns only once run and every coroutine it launched there have finished.
 */
package app.map.track

import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 保持屏幕常亮并运行轨迹动画。
 */
class KeepScreenOnLambda(
    private val activity: AnimVideoActivity,
    private val state: AnimConfig
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        activity.mapView.setKeepScreenOn(true)
        coroutineScope { MapTrackAnimation(activity, state, false).run(this) }
    }
}
