package app.backup

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart action of the track list's paging flow (kind 2): each start of collection is held off
 * 500 ms before the first page loads, as the sport history's list is (app.stats2.RefreshDelayCoroutine).
 * [completion] is the merged lambda's continuation (null when built).
 */
class DelayCoroutine(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (kind == 2) delay(500L)
    }
}
