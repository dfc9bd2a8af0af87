package sb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import stubs.bind.Co
import stubs.bind.Wrap

/**
 * Binding: shrunk kotlinx.coroutines.flow.ReadonlyStateFlow (what stateIn returns), typed as StateFlow.
 * A wrapper that is a StateFlow by delegation; `b(collector, continuation)` = collect.
 */
class a0_2(@JvmField val r: StateFlow<Any?>) : StateFlow<Any?> by r, p0_2, Wrap {
    override fun real(): Any = r

    /** The state flow the read-only one shows (ReadonlyStateFlow's delegate): collected as the flow itself. */
    val a: r0_2 get() = r0_2(r as? kotlinx.coroutines.flow.MutableStateFlow<Any?> ?: ReadOnly(r))

    private class ReadOnly(private val s: StateFlow<Any?>) : kotlinx.coroutines.flow.MutableStateFlow<Any?>, StateFlow<Any?> by s {
        override var value: Any?
            get() = s.value
            set(_) = throw UnsupportedOperationException("read-only state flow")
        override val subscriptionCount: StateFlow<Int> = kotlinx.coroutines.flow.MutableStateFlow(0)
        override suspend fun emit(value: Any?) = throw UnsupportedOperationException("read-only state flow")
        override fun tryEmit(value: Any?): Boolean = false
        override fun compareAndSet(expect: Any?, update: Any?): Boolean = false
        @kotlinx.coroutines.ExperimentalCoroutinesApi
        override fun resetReplayCache() {}
        override suspend fun collect(collector: FlowCollector<Any?>): Nothing = s.collect(collector)
    }
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = r.collect(collector)
    override fun b(collector: i_2, cont: Ta.c_2): Any? = Co.collect(r, collector, cont)
    /** collect(collector) with its continuation, for collectors of the real type */
    fun b(collector: FlowCollector<*>, cont: Continuation<*>): Any? = Co.collect(r, collector, cont)
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
