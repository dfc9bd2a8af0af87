package sb

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import stubs.bind.Wrap

/**
 * Binding: kotlinx.coroutines.flow.MutableStateFlow under a made-up name in the shrunk package (files
 * mended half-way): a real MutableStateFlow by delegation; updateState / reset(expected, value) set
 * the value (a null expected) or compareAndSet.
 */
class Flow2(@JvmField val r: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by r, Wrap {
    override fun real(): Any = r
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = r.collect(collector)
    override suspend fun emit(value: Any?) = r.emit(value)

    /** value = value when expected is null, else compareAndSet(expected, value) */
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) { r.value = value; true } else r.compareAndSet(expected, value)

    /** the same as updateState */
    fun reset(expected: Any?, value: Any?): Boolean = updateState(expected, value)

    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}

/** Binding: kotlinx.coroutines.flow.StateFlow under a made-up name (files mended half-way): a real StateFlow by delegation. */
class StateStream(@JvmField val r: kotlinx.coroutines.flow.StateFlow<Any?>) : kotlinx.coroutines.flow.StateFlow<Any?> by r, Wrap {
    override fun real(): Any = r
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = r.collect(collector)
}
