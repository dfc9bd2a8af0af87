package pb

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import stubs.bind.Wrap

/** Binding: shrunk kotlinx.coroutines.Job; a wrapper that is a Job by delegation. */
@OptIn(InternalCoroutinesApi::class)
open class m0_2(@JvmField val r: Job) : Job by r, Wrap {
    override fun real(): Any = r

    /** cancel(cause) */
    fun g(cause: CancellationException?) = r.cancel(cause)

    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
