package pb

import kotlinx.coroutines.InternalCoroutinesApi
import stubs.bind.Wrap

/** Binding: kotlinx.coroutines.CompletableJob under the shrunk package with its real name (files mended half-way); one by delegation. */
@OptIn(InternalCoroutinesApi::class)
class CompletableJob(@JvmField val r: kotlinx.coroutines.CompletableJob) : kotlinx.coroutines.CompletableJob by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
