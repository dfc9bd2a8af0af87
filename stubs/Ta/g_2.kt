package Ta

import kotlin.coroutines.CoroutineContext
import stubs.bind.Wrap

/**
 * Binding: shrunk kotlin.coroutines.CoroutineContext.Element (guess: shrunk-names.md has Key; the one
 * use hands it to Ta.i_2.p, read here as plus). A wrapper that is an Element by delegation.
 */
class g_2(@JvmField val r: CoroutineContext.Element) : CoroutineContext.Element by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
