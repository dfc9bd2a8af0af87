package app.sport

import motion.Motion

/** The sports by type ([Motion.MOTIONS], their id the type). */
object MotionType {
    val ALL: List<Motion> get() = Motion.MOTIONS
}
