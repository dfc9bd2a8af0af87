/*
 * Merges one incoming track point into the view model's point list: a point with a matching uuid
 * is replaced, an empty first or second slot is filled, and otherwise the point is appended.
 * Points are then renumbered and the final one is flagged. The list is saved under the view
 * model's mutex, changed points are persisted on Dispatchers.Default, and the published list and
 * refresh job are updated last.
 */
package app.track3

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.display.LifecycleScopes.launchOnScope
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock

internal class TrackPointUpdateContinuation(
    private val trackSource: MarkerSource,
    private val holder: AnimTrackViewModel
) {
    suspend fun invoke() {
        // The cast throws ClassCastException if the source is any other MarkerSource.
        val point = (trackSource as TrackPointUpdate).item
        val points = holder.trackPoints.value.toMutableList()

        var foundIndex = -1
        for ((index, it) in points.withIndex()) {
            if (it.uuid == point.uuid) {
                foundIndex = index
                break
            }
        }

        val changed = HashSet<AnimTrackPointBean>().also { it.add(point) }

        when {
            foundIndex in 0 until points.size -> points[foundIndex] = point
            points[0].isEmpty -> points[0] = point
            points[1].isEmpty -> points[1] = point
            else -> {
                points.add(point)
                holder.launchOnScope(block = TrackListAppendTask(null, holder, points))
            }
        }

        // Example: after a fourth point is appended, the old third point still has last set, so it
        // is cleared and marked changed, along with the new point, whose index becomes 3.
        for (idx in 0..points.lastIndex) {
            val isDirty = points[idx].index != idx ||
                    points[idx].bitmap == null ||
                    points[idx].last != (idx == points.lastIndex)

            if (isDirty) {
                points[idx].index = idx
                points[idx].last = idx == points.lastIndex
                changed.add(points[idx])
            }
        }

        holder.trackPointsMutex.withLock { holder.saveTrack(points) }

        if (point.name.isEmpty()) {
            holder.centerOnLocation(point.positionState.getPosition(), point.uuid)
        }

        if (LogLevel.Info >= LogConfig.logLevel) {
            Log.i("FLog.AnimTrack", points.toTypedArray().contentToString())
        }

        // Persist the changed points asynchronously
        holder.launchOnScope(Dispatchers.Default, block = TrackPointPersister(changed, holder, null))

        holder.updateTrackPoints(points)
        holder.resetRefreshJob()
    }
}
