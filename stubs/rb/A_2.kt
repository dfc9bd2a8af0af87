package rb

import kotlinx.coroutines.channels.SendChannel
import stubs.bind.Wrap

/** Binding: shrunk kotlinx.coroutines.channels.SendChannel (guess from `j(value)` called in a suspend body): j = send. */
open class A_2(@JvmField val r: SendChannel<Any?>) : Wrap {
    override fun real(): Any = r

    /** send(value) */
    suspend fun j(value: Any?) = r.send(value)

    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
