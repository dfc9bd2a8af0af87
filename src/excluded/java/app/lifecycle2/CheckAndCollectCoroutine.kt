/*
 * Compares the coroutine context with LogConfig; on a match it hands flow.b a kind-2
 * StateFlowAdapter over the scope, otherwise it switches to LogConfig and calls observeState.
 */
package app.lifecycle2

import context.LogConfig
import coroutines.withContext
import runtime.CollectScope
import runtime.StateFlowAdapter
import sb.h_2

internal suspend fun checkAndCollect(flow: h_2, scope: CollectScope) {
    val thisCoroutineContext = LogConfig
    if (thisCoroutineContext == LogConfig) {
        flow.b(StateFlowAdapter(scope, 2))
    } else {
        withContext(LogConfig) { observeState(flow, scope) }
    }
}
