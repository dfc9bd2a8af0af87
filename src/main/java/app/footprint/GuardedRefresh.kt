/*
 * Runs SavePlaceAction on the default dispatcher, guarded by the shared flag so only one run
 * happens at a time. Invokes onRefresh only when the action returns true.
 */
package app.footprint

import eb.ClickCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 防止重复执行：后台任务返回 true 时回调刷新
 */
suspend fun guardedRefresh(isMapClickProcessing: AtomicBoolean, onRefresh: ClickCallback, trackViewModel: TrackMapViewModel) {
    // A call that finds the flag already true returns at once without running anything.
    if (!isMapClickProcessing.compareAndSet(false, true)) return

    val result = withContext(Dispatchers.Default) {
        (SavePlaceAction(trackViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this)
    }
    if (result) {
        // The flag is still set while onRefresh runs, so a call made from inside the refresh is
        // dropped.
        onRefresh.invoke()
    }
    // 重置标志
    isMapClickProcessing.set(false)
}
