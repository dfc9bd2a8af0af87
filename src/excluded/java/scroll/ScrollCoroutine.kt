/*
 * Keeps the locals of ScrollOperations.scroll across suspension points: the step callback, scroll
 * position, density, fling state, offset, a reference and the label. invokeSuspend saves the
 * resume result, sets the top label bit and calls scroll again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package scroll

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import metrics.DensityProvider
import state.FlingState
import state.ScrollPosition

class ScrollCoroutine : ContinuationImpl {
    var onStep: Function2<Any?, Any?, Any?>? = null

    constructor(completion: Continuation<Any?>?) : super(completion)

    var scrollState: ScrollPosition? = null
    var ref: kotlin.jvm.internal.v_2? = null
    var density: DensityProvider? = null
    var flingState: FlingState? = null
    var offset = 0f
    var lastValue: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastValue = result
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE
        return ScrollOperations.scroll(null, 0L, null, this)
    }
}
