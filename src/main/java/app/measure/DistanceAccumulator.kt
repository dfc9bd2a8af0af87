package app.measure

import app.ui4.AltitudeCalculator
import com.baidu.mapapi.model.LatLng

/**
 * Adds up the length of a route point by point. With [minStep] (meters), a point counts only once
 * it is at least that far from the last point counted, so jitter around a stay adds nothing; with
 * null every point counts.
 */
class DistanceAccumulator(private val minStep: Float?) {
    private var last: LatLng? = null
    private var total = 0.0

    fun add(point: LatLng) {
        val previous = last
        if (previous == null) {
            last = point
            return
        }
        val step = AltitudeCalculator.distance(previous, point)
        if (minStep == null || step >= minStep) {
            total += step
            last = point
        }
    }

    fun totalDistance(): Double = total
}
