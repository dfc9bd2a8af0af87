package sb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Binding: the combine lambda of kotlinx.coroutines.flow's combine(flows, transform):
 * `{ values -> emit(transform(values...)) }`; `V_2(null, transform)`: the completion, not kept, and the transform
 * (a suspend lambda of one value per flow, or of the array).
 */
@Suppress("UNCHECKED_CAST")
class V_2(completion: Continuation<*>?, private val transform: Any?) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(
            when (values.size) {
                2 -> (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
                3 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
                4 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
                else -> (transform as suspend (Array<Any?>) -> Any?)(values)
            }
        )
    }
}
