/*
 * Passes every non-null "points" array from savedState to loadPointList inside suspendMain.
 */
package app.track3

import androidx.lifecycle.Q

suspend fun TrackRepository.loadPoints(savedState: Q) {
    savedState.c<LongArray>("points").collect {
        it ?: return@collect

        suspendMain {
            loadPointList(it)
        }
    }
}
