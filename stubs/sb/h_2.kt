package sb

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import stubs.bind.Co

/**
 * Binding: shrunk kotlinx.coroutines.flow.Flow. The app's flows implement `b(collector, continuation)`
 * (= collect); the real collect hands on to it with the collector as sb.i_2 and the continuation as Ta.c_2.
 */
interface h_2 : Flow<Any?> {
    /** collect(collector) with its continuation. */
    fun b(collector: i_2, cont: Ta.c_2): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> Co.unit(b(i_2.of(collector), Co.cont(cont))) }
    }
}
