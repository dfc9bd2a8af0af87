package tb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import stubs.bind.Co
import stubs.bind.Wrap

/**
 * Binding: shrunk kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (what the *Latest operators
 * return), typed as Flow; the sb.q_2 operators return their real flows in it. A wrapper that is a Flow.
 */
open class n_2(@JvmField val r: Flow<Any?>) : sb.h_2, Wrap {
    override fun real(): Any = r
    override suspend fun collect(collector: FlowCollector<Any?>) = r.collect(collector)
    override fun b(collector: sb.i_2, cont: Ta.c_2): Any? = Co.collect(r, collector, cont)
    /** collect(collector) with its continuation, for collectors of the real type */
    fun b(collector: FlowCollector<*>, cont: Continuation<*>): Any? = Co.collect(r, collector, cont)
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
