package z3

import kotlinx.coroutines.flow.Flow

/**
 * Binding: paging's MulticastedPagingData (library-internal, what cachedIn shares): [a] the parent
 * PagingData and [b] its cached page-event flow.
 */
class G_2(@JvmField val a: s0_2, @JvmField val b: Cached) {
    /** paging's CachedPageEventFlow: [e] the flow its collectors share, [cachedEvent] the pages kept. */
    class Cached(@JvmField val e: Flow<Any?>, private val cached: () -> Any?) {
        fun cachedEvent(): Any? = cached()
    }
}
