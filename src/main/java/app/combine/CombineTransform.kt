package app.combine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * What combine emits for its flows' latest values, as a suspend lambda (`CombineTransform(3, null, kind)`:
 * arity and completion, not kept): kind 3 emits them as a list.
 */
class CombineTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
