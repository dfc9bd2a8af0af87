package yb

import kotlinx.coroutines.sync.Mutex
import stubs.bind.Wrap

/** Binding: shrunk kotlinx.coroutines.sync.Mutex; a wrapper that is a Mutex by delegation. */
open class a_2(@JvmField val r: Mutex) : Mutex by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
