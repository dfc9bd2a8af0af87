package handlers

import kotlin.coroutines.CoroutineContext

/** Binding: the fold step of CoroutineContext.plus (kind 6) under a made-up name: the context so far plus the next element, by the library's plus. */
class ContextCombiner(private val kind: Int) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + element
}
