package rb

import kotlinx.coroutines.channels.SendChannel
import stubs.bind.Wrap

/** Binding: shrunk channel implementation type (guess: a SendChannel; `o(value)` is called outside suspension): o = trySend. */
class j(@JvmField val r: SendChannel<Any?>) : Wrap {
    override fun real(): Any = r

    /** trySend(value); the ChannelResult is an inline class, handed back boxed */
    fun o(value: Any?): Any? = r.trySend(value)

    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
