/*
 * Renders each given track point in list order through renderPoint.
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean

private suspend fun AnimTrackViewModel.notifyTrackPointsJob(beans: List<AnimTrackPointBean>) {
    beans.forEach { point ->
        renderPoint(point)
    }
}
