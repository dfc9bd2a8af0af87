package app.coroutine3

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of FlowOperator 6 (dropWhile): values are dropped while [predicate] holds; from the first one
 * that fails it, [passed] is set and every value goes on to [downstream].
 */
class SwitchingSuspendLambda(
    private val passed: kotlin.jvm.internal.r_2,
    private val downstream: FlowCollector<Any?>,
    private val predicate: sb.n0_2,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (passed.a) {
            downstream.emit(value)
        } else if (!(predicate as suspend (Any?) -> Boolean)(value)) {
            passed.a = true
            downstream.emit(value)
        }
    }
}
