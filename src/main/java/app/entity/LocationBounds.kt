/*
 * A latitude/longitude box that may cross the ±180 meridian, shown by west exceeding east; every
 * longitude calculation here branches on that order.
 */
package app.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.math.max
import kotlin.math.min

/**
 * 地理边界信息
 */
@Parcelize
data class LocationBounds(
    val south: Double,
    val west: Double,
    val north: Double,
    val east: Double
) : Parcelable {
    inline val centerLat: Double
        get() = (south + north) / 2

    inline val centerLng: Double
        get() = ((west + east) / 2).run {
            // A wrapping box shifts the average half a turn: west 160 and east -170 average -5,
            // giving 175.
            if (east >= west) return@run this
            if (this >= 0) this - 180 else 180 + this
        }

    fun contains(lat: Double, lng: Double): Boolean =
        lat in south..north && containsLongitude(lng)

    fun containsLongitude(lng: Double): Boolean =
        if (west <= east) lng in west..east else lng >= west || lng <= east

    val span: Float by lazy {
        // Wrapped width: west 170 and east -170 give 20; the result is then capped just below 180.
        val lngSpan = if (west <= east) east - west else 360 - west + east
        min(179.999, max(north - south, max(lngSpan, 0.0))).toFloat()
    }

    fun extend(lat: Double, lng: Double): LocationBounds {
        if (contains(lat, lng)) return this
        val newSouth = min(south, lat)
        val newNorth = max(north, lat)
        return if (containsLongitude(lng)) {
            copy(south = newSouth, north = newNorth)
        } else {
            // The nearer edge moves to lng, with ties going west: box 10..20 with lng 30 measures
            // 10 east versus 340 west.
            val eastDistance = (lng - east + 360) % 360
            val westDistance = (west - lng + 360) % 360
            if (westDistance <= eastDistance) {
                copy(south = newSouth, west = lng, north = newNorth)
            } else {
                copy(south = newSouth, north = newNorth, east = lng)
            }
        }
    }
}
