/*
 * Function object returning a TrackPointEntity's lng, usable as a Double selector.
 */
package app.track3

import com.iq.track.bean.TrackPointEntity

object TrackPointLngProperty : Function1<TrackPointEntity, Double> {
    override fun invoke(p1: TrackPointEntity): Double = p1.lng
}
