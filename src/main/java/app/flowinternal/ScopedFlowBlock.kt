package app.flowinternal

import app.flowbase.ScopedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Runs [block] in the scope coroutineScope gives it, emitting to [collector] ([completion] not kept). */
class ScopedFlowBlock(
    private val block: ScopedFlow,
    private val collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope, collector)
    }
}
