/*
 * Converts the items of a MapCityStore action into numbered track points on the IO dispatcher and
 * hands them to calcTrajectory, keeping periodicState true until that job completes.
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.Dispatchers

suspend fun AnimTrackViewModel.clearTrackJob(action: NavDestination) {
    periodicState.value = true
    val list = (action as MapCityStore).list
    this.launchOnScope(Dispatchers.IO) {
        // Each point's index is its list position, pointType and check fall back to 0 when null,
        // and every item needs at least one media entry.
        val points = list
            .mapIndexed { index, item ->
                AnimTrackPointBean(
                    uuid = item.uuid,
                    index = index,
                    mediaId = item.mediaList.first().mediaId,
                    lat = item.latitude,
                    lng = item.longitude,
                    pointType = item.pointType ?: 0,
                    preview = item.preview,
                    strTime = item.strTime,
                    check = item.sync ?: 0
                )
            }
        calcTrajectory(points)
    }.invokeOnCompletion {
        periodicState.value = false
    }
}
