package app.motion2

/** Counts shown while recording: points, steps and pauses. */
data class MotionCounter(val points: Int, val steps: Int, val pauses: Int)
