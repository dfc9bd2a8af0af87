package Ta

import kotlin.coroutines.CoroutineContext
import stubs.bind.Wrap

/** Binding: shrunk kotlin.coroutines.CoroutineContext; a wrapper that is a CoroutineContext by delegation. */
class i_2(@JvmField val r: CoroutineContext) : CoroutineContext by r, Wrap {
    override fun real(): Any = r

    /** plus(context) (guess: the lambda `{ acc, element -> acc + element }` of a fold; shrunk-names.md has minusKey/get). */
    fun p(element: Any?): i_2 = i_2(r + Wrap.un(element) as CoroutineContext)

    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
