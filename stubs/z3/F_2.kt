package z3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Binding: the onStart action of paging's MulticastedPagingData.asPagingData (it tells an
 * ActiveFlowTracker that a flow started; cachedIn passes none, so there is nothing to tell).
 */
class F_2(@Suppress("UNUSED_PARAMETER") multicasted: G_2, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {}
}
