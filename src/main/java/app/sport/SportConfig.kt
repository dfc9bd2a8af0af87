package app.sport

/**
 * The sport a recording is for: its type (motion.Motion's type, 0 running, 1 walking, 2 riding ...)
 * and its mode, the sport's kind of goal display (0 unless the caller sets another).
 */
data class SportConfig(val type: Int, val mode: Int = 0)
