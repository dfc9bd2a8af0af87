/*
 * Holds the saved state of a suspend call between suspensions: its fields keep a ScrollController,
 * a reference and the label, and invokeSuspend records the resume result and re-enters the call
 * with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package scroll

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DragCoroutine : ContinuationImpl {
    var state: ScrollController? = null
    var ref: kotlin.jvm.internal.t_2? = null
    var lastValue: Result<Any?> = Result.success(null)
    var label: Int = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        lastValue = result
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Integer.MIN_VALUE
        return androidx.compose.foundation.gestures.a_2.a(null, 0L, this)
    }
}
