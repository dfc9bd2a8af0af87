/*
 * Passes each track point to renderPoint in list order, one after another.
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean

suspend fun AnimTrackViewModel.processTrackPoints(points: List<AnimTrackPointBean>) {
    points.forEach { renderPoint(it) }
}
