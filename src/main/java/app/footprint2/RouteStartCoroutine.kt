/*
 * After 200 ms it marks the load STYLE_ACCENT, shows the full route with its start, and then runs
 * AnimateFitCoroutine on the main thread.
 */
package app.footprint2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟后设置起点可见，准备路线动画
 */
internal suspend fun RouteStartCoroutine(viewModel: MotionMapViewModel) {
    delay(200L)
    viewModel.loadState.value = SportAction.STYLE_ACCENT
    viewModel.routeState.value = viewModel.routeState.value.copy(
        points = viewModel.points,
        showStart = true
    )
    withContext(Dispatchers.Main) {
        AnimateFitCoroutine(viewModel)
    }
}
