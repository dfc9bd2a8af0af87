package sb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import stubs.bind.Co
import stubs.bind.Wrap

/**
 * Binding: shrunk kotlinx.coroutines.flow.StateFlowImpl (what MutableStateFlow() makes), typed as
 * MutableStateFlow. A wrapper that is one by delegation.
 */
class r0_2(@JvmField val r: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by r, sb.MutableStateFlow, app.flow.Flow2, Wrap {
    override fun real(): Any = r
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = r.collect(collector)
    override suspend fun emit(value: Any?) = r.emit(value)

    /** updateState(expected, new): a null expected value sets unconditionally (setValue), else compareAndSet. */
    fun n(expected: Any?, value: Any?): Boolean =
        if (expected == null) { r.value = value; true } else r.compareAndSet(expected, value)

    /** updateState(expected, value), under app.flow.Flow2's name */
    override fun emit(expected: Any?, value: Any?): Boolean = n(expected, value)

    /** compareAndSet(expected, value) */
    fun l(expected: Any?, value: Any?): Boolean = r.compareAndSet(expected, value)

    /** emit(value) */
    suspend fun b(value: Any?) = r.emit(value)

    /** setValue(value) */
    fun m(value: Any?) { r.value = value }

    override fun b(collector: i_2, cont: Ta.c_2): Any? = Co.collect(r, collector, cont)
    /** collect(collector) with its continuation, for collectors of the real type */
    fun b(collector: FlowCollector<*>, cont: Continuation<*>): Any? = Co.collect(r, collector, cont)
    /** collect(collector) for collectors of the real type with a shrunk continuation (javac finds the two above ambiguous) */
    fun b(collector: FlowCollector<*>, cont: Ta.c_2): Any? = Co.collect(r, collector, cont)
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
