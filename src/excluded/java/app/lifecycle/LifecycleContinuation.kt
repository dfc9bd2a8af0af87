/*
 * Holds the saved state of a suspended call, including a lifecycle owner, a reference, the last
 * result and a label. When resumed it re-enters SqlExecutor.execute, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lifecycle

import androidx.lifecycle.y_2
import app.ui.recording.SqlExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2

class LifecycleContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var lifecycleOwner: y_2? = null
    var ref: w_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the whole Result rather than an unwrapped value, so a failure reaches execute as
        // it arrived.
        this.result = result
        // Sign bit marks the call as resumed
        label = label or Int.MIN_VALUE
        return SqlExecutor.execute(null, this)
    }
}
