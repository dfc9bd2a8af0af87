package app.config

/** Time as the sports tables keep it. */
object TimeUtils {
    /** Now, in epoch seconds (the unit of tb_motion's startTime and endTime). */
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis() / 1000
}
