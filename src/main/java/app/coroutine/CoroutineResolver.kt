package app.coroutine

import app.block.SuspendTask
import app.future.AsyncResolver
import app.future.Invocable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Runs [task] in [context] as a coroutine and completes the future with its result, its failure or
 * its cancellation; cancelling the future cancels the coroutine.
 */
class CoroutineResolver(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val task: SuspendTask,
) : AsyncResolver {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun attach(i: Invocable): Any? {
        val deferred = GlobalScope.async(context, start, task)
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> i.set(@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class) deferred.getCompleted())
                is CancellationException -> i.setCancelled()
                else -> i.setException(cause)
            }
        }
        i.addCancellationListener { deferred.cancel() }
        return deferred
    }
}
