package app.state

import kotlinx.coroutines.flow.FlowCollector

/**
 * The completion actions of shared flows (StateMapper mode 23): [kind] 3 is the onCompletion action of
 * paging's MulticastedPagingData, which tells an ActiveFlowTracker that a flow ended; cachedIn passes
 * none, so there is nothing to tell.
 */
class StateLambdas(
    @Suppress("UNUSED_PARAMETER") target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {}
}
