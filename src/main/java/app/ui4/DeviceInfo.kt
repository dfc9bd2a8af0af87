package app.ui4

import kotlin.math.roundToLong

/** Number helpers of the share texts. */
object DeviceInfo {
    /** A distance of a kilometre or more, rounded to whole kilometres (half up): 12.5 gives 13. */
    @JvmStatic
    fun roundDistance(km: Double): Long = km.roundToLong()
}
