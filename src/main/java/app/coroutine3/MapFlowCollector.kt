package app.coroutine3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, combined by [transform] each time either emits (after both have
 * emitted once): Kotlin's combine(first, second, transform) as a flow object. Its callers use it
 * untyped. Made of one flow, it is that flow (a Room query flow, as TrackPointViewModel holds it).
 */
class MapFlowCollector(
    private val first: Flow<*>,
    private val second: Flow<*>?,
    private val transform: (suspend (Any?, Any?) -> Any?)?
) : Flow<Any?> {
    constructor(source: Flow<*>) : this(source, null, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (second == null || transform == null) (first as Flow<Any?>).collect(collector)
        else combine(first, second, transform).collect(collector)
    }
}
