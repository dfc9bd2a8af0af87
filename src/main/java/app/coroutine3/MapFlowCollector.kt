package app.coroutine3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, combined by [transform] each time either emits (after both have
 * emitted once): Kotlin's combine(first, second, transform) as a flow object. Its callers use it
 * untyped.
 */
class MapFlowCollector(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: suspend (Any?, Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second, transform).collect(collector)
    }
}
