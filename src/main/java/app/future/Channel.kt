package app.future

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

/**
 * The future CommonUtils.execute returns: [delegate] holds its outcome; cancelling it tells the
 * resolver through its [Invocable]'s cancellation.
 */
class Channel(private val completer: Invocable) : ListenableFuture<Any?> {
    val delegate = Outcome()

    /** The outcome: set once with a value or a failure. */
    class Outcome {
        internal val r: ResolvableFuture<Any?> = ResolvableFuture.create()
        fun set(value: Any?): Boolean = r.set(value)
        fun setFailure(t: Throwable): Boolean = r.setException(t)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = delegate.r.cancel(mayInterruptIfRunning)
        if (cancelled) completer.cancellation?.set(null)
        return cancelled
    }

    override fun isCancelled() = delegate.r.isCancelled
    override fun isDone() = delegate.r.isDone
    override fun get(): Any? = delegate.r.get()
    override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): Any? = delegate.r.get(timeout, unit)
    override fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) =
        delegate.r.addListener(listener, executor)
    override fun toString() = "Channel@${hashCode()}[tag=${completer.tag}]"
}
