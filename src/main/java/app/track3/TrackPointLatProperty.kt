/*
 * Function object returning a TrackPointEntity's lat, usable as a Double selector.
 */
package app.track3

import com.iq.track.bean.TrackPointEntity

object TrackPointLatProperty : Function1<TrackPointEntity, Double> {
    override fun invoke(p1: TrackPointEntity): Double = p1.lat
}
