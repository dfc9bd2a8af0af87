/*
 * Runs a suspending block in the receiver scope and settles the CallbackToFutureAdapter completer
 * with the block's result. A CancellationException cancels the future, and any other Throwable
 * fails it.
 */
package app.bridge2

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun <T : Any?> CoroutineScope.completeWith(
    block: suspend CoroutineScope.() -> T,
    completer: CallbackToFutureAdapter.Completer<T>
) {
    try {
        completer.set(block.invoke(this))
    } catch (e: CancellationException) {
        completer.setCancelled()
    } catch (t: Throwable) {
        completer.setException(t)
    }
}
