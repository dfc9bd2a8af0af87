/*
 * Turns a scope-receiver block into a suspend function; invoke ignores its scope argument and
 * delegates to runBlock with closeOnExit true.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope

internal class DelegatingSuspendLambda(
    private val delegate: CoroutineScopeHolder,
    private val block: suspend CoroutineScope.() -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return delegate.runBlock(closeOnExit = true, block = block)
    }
}
