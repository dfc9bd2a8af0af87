package app.coroutine3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ContinuationRunner<T>(
    private val owner: CompletableDeferred<T>,
    private val body: suspend CoroutineScope.() -> T
) {
    // Runs the body and completes the deferred with its value or with the failure it threw
    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching also catches CancellationException, so a cancelled body completes the
        // deferred exceptionally as well.
        val result = runCatching {
            scope.body()
        }
        val failure = result.exceptionOrNull()
        if (failure == null) {
            owner.complete(result.getOrThrow())
        } else {
            owner.completeExceptionally(failure)
        }
    }
}
