package app.sport.motion

import F.I_2
import F.e_2

class StartupLoadCoroutine(
    private val source: e_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch form (ModeAction): the (unused) continuation a launch hands a new coroutine body. */
    constructor(source: e_2, continuation: kotlin.coroutines.Continuation<*>?) : this(source)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Passes 0, matching the selected == 0 tab in StatsCardsContent.
        I_2.g(source, 0)
    }
}
