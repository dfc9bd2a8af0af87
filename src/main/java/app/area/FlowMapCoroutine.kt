package app.area

import app.coroutine3.MapFlowCollector
import app.flow.MappedFlow
import app.track3.MapSourceOptions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun MapViewModel.flatMapByIndex(kind: Int, indexFlow: Flow<Int>): Flow<Any?> =
    when (kind) {
        // flatMapLatest cancels the previous source on each new index; 0 selects allAreas, any
        // other selectedIds.
        0 -> indexFlow.flatMapLatest { index ->
            if (index == 0) allAreas else selectedIds
        }
        else -> indexFlow.flatMapLatest { index ->
            when (index) {
                // Any index other than 0 or 1, negatives included, combines allAreas with
                // hoveredIds.
                0 -> MappedFlow(allAreas, 2)
                1 -> MappedFlow(selectedIds, 3)
                else -> MapFlowCollector(allAreas, hoveredIds, MapSourceOptions(3, null, 1))
            }
        }
    }

/** The merged lit areas, as flatMapByIndex reads them (the Java class keeps them as adminAreas). */
val MapViewModel.allAreas: Flow<Any?> get() = adminAreas

/**
 * flatMapByIndex's choice for one index, as MapViewModel's flatMapLatest takes it (`FlowMapCoroutine(null, viewModel,
 * kind)`: the completion, not kept): the flow of the index's source.
 */
class FlowMapCoroutine(completion: kotlin.coroutines.Continuation<*>?, private val viewModel: MapViewModel, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(index: Any?): Any? = viewModel.flatMapByIndex(kind, kotlinx.coroutines.flow.flowOf(index as Int))
}
