package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean

/**
 * Hands each track point to the repository one after another.
 */
class TrackPointLoop(
    private val list: ArrayList<AnimTrackPointBean>,
    private val handler: TrackRepository,
) {

    /**
     * Each renderPoint call is awaited before the next point starts, in list order.
     */
    suspend fun run() {
        list.forEach {
            handler.renderPoint(it)
        }
    }
}
