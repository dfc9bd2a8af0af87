/*
 * Reads the stored motion for uuid, or a blank MotionEntity if none exists, publishes it to
 * motionState, then starts track loading in scope without waiting for it.
 */
package app.motion

import com.iq.sports.bean.MotionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun MotionTrackViewModel.loadMotion(scope: CoroutineScope) {
    val raw = motionDao.getWithJsonAsync(uuid)
    val m = raw ?: MotionEntity()
    motionState.value = m
    scope.launch { MotionTrackViewModel.loadTrack(this@loadMotion) }
}
