package app.future

/**
 * Completes the [Channel] an [AsyncResolver] was handed: set, fail or cancel it once. [cancellation]
 * is completed when the future is cancelled, so the resolver can stop its work.
 */
class Invocable {
    var tag: Any? = null
    var future: Channel? = null
    var cancellation: SetCompositeKey? = null

    fun set(value: Any?): Boolean = future?.delegate?.set(value) ?: false

    fun setException(t: Throwable): Boolean = future?.delegate?.setFailure(t) ?: false

    fun setCancelled(): Boolean = future?.cancel(true) ?: false

    /** Runs [listener] when the future is cancelled. */
    fun addCancellationListener(listener: Runnable) {
        cancellation?.addListener(listener, Runnable::run)
    }
}
