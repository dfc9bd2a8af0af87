/*
 * Builds one bean per point concurrently in the caller's scope and waits for all of them in input
 * order. It saves the list while holding the repository mutex, then publishes the points and
 * resets the refresh job outside the lock.
 */
package app.track3

import com.iq.zujimap.bean.AnimPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

/**
 * Builds all track points in parallel, then stores them under the repository lock.
 */
internal class TrackPointListLoader(
    private val points: List<AnimPoint>,
    private val repository: TrackRepository
) {
    suspend fun load(dispatcher: CoroutineScope) {
        // An empty list returns before touching the repository.
        if (points.isEmpty()) return

        // Every async build starts before any await, and map keeps the input order. If one build
        // fails, its await throws and nothing is saved.
        val list = points.mapIndexed { index, point ->
            dispatcher.async { AnimTrackPointBuilder(point, repository, index, points).build() }
        }.map { it.await() }

        repository.mutex.withLock {
            repository.saveTrack(list)
        }
        repository.updateTrackPoints(list)
        repository.resetRefreshJob()
    }
}
