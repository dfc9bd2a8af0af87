package app.sport.motion

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LaunchAction's coroutine: scrolls the wheel's list [state] (animated) until row [index] is at its top. */
class ScrollToIndexRunner(private val state: C.G_2, private val index: Int) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the (unused) continuation a launch hands a new coroutine body. */
    constructor(state: C.G_2, index: Int, continuation: Continuation<*>?) : this(state, index)

    override suspend fun invoke(scope: CoroutineScope) = state.r.animateScrollToItem(index)
}
