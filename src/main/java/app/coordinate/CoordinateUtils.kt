package app.coordinate

import app.media.LogConfig

object CoordinateUtils {
    /** Whether a position lies where the GCJ-02 offset applies (LogConfig's box around China). */
    @JvmStatic
    fun isInChina(lat: Double, lng: Double): Boolean = !LogConfig.outOfChina(lng, lat)
}
