/*
 * Bridges a map-loading listener callback to a suspended coroutine: the callback resumes the
 * continuation with its value, and equality and hashing go by the resume delegate.
 */
package app.track3

import com.mapbox.maps.E_2
import com.mapbox.maps.F_2
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CancellableContinuation

class MapListenerAdapter(private val channel: CancellableContinuation<F_2>) :
    E_2,
    FunctionAdapter {
    override fun a(mapLoadingError: F_2) {
        channel.resume(mapLoadingError)
    }

    override fun getFunctionDelegate(): Function<*> {
        val delegate: (F_2) -> Unit = channel::resume
        return delegate
    }

    /**
     * Two adapters wrapping the same continuation compare equal, since both delegates are bound
     * references to its resume.
     */
    override fun equals(other: Any?): Boolean =
        other is E_2 && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
