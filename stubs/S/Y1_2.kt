@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.material3.SheetState; wraps a real one. b() = getCurrentValue; c() = hide (suspend);
 * e(continuation) = partialExpand, called by hand-written continuations (guess for c and e: R8's alphabetical
 * order among hide / partialExpand / show, and their uses: hide then act, collapse an expanded sheet);
 * c (field) = its anchored-draggable state, of which p() = requireOffset.
 */
class Y1_2 private constructor(@JvmField val r: SheetState) : Wrap {
    @JvmField val c: Anchors = Anchors(r)

    /** getCurrentValue() */
    fun b(): SheetValue = r.currentValue

    /** getCurrentValue(), under a made-up name (typed Any: the callers compare it and opt in to nothing) */
    fun currentValue(): Any = r.currentValue

    /** hide() (guess) */
    suspend fun c() = r.hide()

    /** partialExpand() (guess), with an explicit continuation */
    @Suppress("UNCHECKED_CAST")
    fun e(continuation: Continuation<*>): Any? =
        (suspend { r.partialExpand() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    /** The sheet's AnchoredDraggableState (internal): p() = requireOffset. */
    class Anchors internal constructor(private val s: SheetState) {
        fun p(): Float = s.requireOffset()
    }

    companion object {
        @JvmStatic fun wrap(s: SheetState): Y1_2 = Y1_2(s)
    }
}
