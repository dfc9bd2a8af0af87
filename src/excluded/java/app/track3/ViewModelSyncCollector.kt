/*
 * Pairs each distinct track data value with the latest location and passes both to
 * updateTrackData. A new emission from either flow triggers another update that uses the other
 * flow's last value, and nothing happens until both flows have emitted once.
 */
package app.track3

import app.media.LocationRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun MapViewModel.syncViewModel() {
    // 同步轨迹数据和最新位置。
    combine(
        this.dataFlow.distinctUntilChanged(),
        LocationRepository.latestLocationState
    ) { trackData, latestLocation ->
        trackData to latestLocation
    }.collect { (trackData, latestLocation) ->
        this@syncViewModel.updateTrackData(trackData, latestLocation)
    }
}
