package velocity

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Binding: androidx.compose.ui.input.pointer.util.VelocityTracker under a made-up name: its two 1D trackers
 * (VelocityTracker1D, served) and the time of the last event; reset() = resetTracking().
 */
class PointerVelocityTracker {
    val xTracker = VelocityTracker1D(false)
    val yTracker = VelocityTracker1D(false)
    var lastTimestamp = 0L

    fun reset() {
        xTracker.resetTracking()
        yTracker.resetTracking()
        lastTimestamp = 0L
    }
}
