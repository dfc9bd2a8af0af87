/*
 * Uses the same flag guard as guardedRefresh, but runs ConfirmPlaceAction on the default
 * dispatcher. It calls onRefresh whenever the action completes, with no result check.
 */
package app.footprint

import eb.ClickCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 防止重复执行：后台任务完成后回调刷新
 */
suspend fun guardedRefreshWithCallback(isMapClickProcessing: AtomicBoolean, onRefresh: ClickCallback, trackViewModel: TrackMapViewModel) {
    // compareAndSet lets only the first of several overlapping callers through; the others return
    // immediately.
    if (!isMapClickProcessing.compareAndSet(false, true)) return

    withContext(Dispatchers.Default) {
        (app.footprint.ConfirmPlaceAction(trackViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
    onRefresh.invoke()
    // 重置标志
    isMapClickProcessing.set(false)
}
