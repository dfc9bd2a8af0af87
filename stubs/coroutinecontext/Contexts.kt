package coroutinecontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Binding: kotlin.coroutines.CoroutineContext under a made-up name. */
typealias ContextChain = CoroutineContext

/** Binding: kotlin.coroutines.CoroutineContext.Element under a made-up name. */
typealias ContextElement = CoroutineContext.Element

/** Binding: kotlin.coroutines.CoroutineContext.Key under a made-up name. */
typealias ContextKey = CoroutineContext.Key<*>

/** Binding: kotlin.coroutines.EmptyCoroutineContext under a made-up name. */
object EmptyContext {
    @JvmField val instance: CoroutineContext = EmptyCoroutineContext
}
