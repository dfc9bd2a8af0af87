package sb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import stubs.bind.Co
import stubs.bind.Wrap

/**
 * Binding: shrunk kotlinx.coroutines.flow.SharedFlowImpl (what MutableSharedFlow() makes), typed as
 * MutableSharedFlow. A wrapper that is one by delegation: f = tryEmit, h = emit, b = collect.
 */
class e0_2(@JvmField val r: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by r, b0_2, i_2, Wrap {
    override fun real(): Any = r
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = r.collect(collector)
    override suspend fun emit(value: Any?) = r.emit(value)

    /** tryEmit(value) */
    fun f(value: Any?): Boolean = r.tryEmit(value)

    /** emit(value) */
    override suspend fun h(value: Any?) = r.emit(value)

    override fun b(collector: i_2, cont: Ta.c_2): Any? = Co.collect(r, collector, cont)
    /** collect(collector) with its continuation, for collectors of the real type */
    fun b(collector: FlowCollector<*>, cont: Continuation<*>): Any? = Co.collect(r, collector, cont)
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
