/*
 * Suspends for 500 ms and ignores its collector.
 */
package app.stats2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RefreshDelayCoroutine {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        delay(500L)
    }
}
