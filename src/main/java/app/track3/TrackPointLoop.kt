package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each track point to the repository one after another: the coroutine body that
 * TrackLoadContinuation launches on Dispatchers.Default, created as (continuation, view model, list).
 */
class TrackPointLoop(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val handler: TrackRepository,
    private val list: ArrayList<AnimTrackPointBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Each renderPoint call is awaited before the next point starts, in list order.
     */
    suspend fun run() {
        list.forEach {
            handler.renderPoint(it)
        }
    }
}
