package sb

import kotlinx.coroutines.flow.FlowCollector
import stubs.bind.Wrap

/**
 * Binding: shrunk kotlinx.coroutines.flow.FlowCollector. The app's collectors implement `h(value)`
 * (= emit); the real emit hands on to it. A Kotlin interface: MapEventHandler overrides h as a
 * suspend function.
 */
interface i_2 : FlowCollector<Any?> {
    /** emit(value) */
    suspend fun h(value: Any?)

    override suspend fun emit(value: Any?) = h(value)

    /** A real collector seen as i_2. */
    class Of(@JvmField val r: FlowCollector<Any?>) : i_2, Wrap {
        override fun real(): Any = r
        override suspend fun h(value: Any?) = r.emit(value)
        override fun equals(other: Any?): Boolean = r == Wrap.un(other)
        override fun hashCode(): Int = r.hashCode()
    }

    companion object {
        /** the collector itself when it already is an i_2, else an adapter over it */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(c: Any?): i_2 = c as? i_2 ?: Of(Wrap.un(c) as FlowCollector<Any?>)
    }
}
