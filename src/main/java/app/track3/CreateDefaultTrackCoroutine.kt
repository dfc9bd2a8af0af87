/*
 * Resets the track to two default points with indexes 0 and 1: the list is saved while holding the
 * repository mutex, then published by updateTrackPoints outside the lock.
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.sync.withLock

internal class CreateDefaultTrackCoroutine(private val viewModel: TrackRepository) {

    internal suspend operator fun invoke(){
        //重设轨迹
        listOf(
            AnimTrackPointBean(
                index = 0
            ),
            AnimTrackPointBean(
                index = 1
            ),
        )
            .apply {
                viewModel.mutex.withLock {
                    viewModel.saveTrack(this)
                }
            }.also {
                viewModel.updateTrackPoints(it)
            }
    }
}
