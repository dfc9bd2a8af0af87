/*
 * Attaches a bitmap to one animated track point and saves the point list back, holding the
 * config's mutex so concurrent updates cannot overwrite each other's list copies.
 */
package app.track3

import com.baidu.mapapi.map.BitmapDescriptor
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.sync.withLock

class TrackPointBitmapUpdater(
    private val scope: AnimEffectConfig,
    private val trackPoint: AnimTrackPointBean
) {
    suspend fun invoke(bitmap: BitmapDescriptor) {
        scope.mutex.withLock {
            val pointsCopy = scope.points.value.toMutableList()
            val index = pointsCopy.indexOf(trackPoint)
            if (index >= 0) {
                // The listed point is replaced by a copy; when the point is absent, the list is
                // saved unchanged.
                pointsCopy[index] = trackPoint.copy(bitmap = bitmap)
            } else {
                // 不在列表中时直接写回该点
                trackPoint.bitmap = bitmap
            }
            AnimEffectConfig.saveTrack(scope, pointsCopy)
        }
    }
}
