package app.motion

import com.baidu.mapapi.model.LatLng

data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val time: Long,
    val offsetTime: Int,
    val speed: Float?,
    val altitude: Double?,
    val accuracy: Float
) {
    /**
     * Computed once from latitude and longitude at construction. It is left out of toString.
     */
    val latLng = LatLng(latitude, longitude)

    /** The recording time of the point (offsetTime), as the location listener reads it. */
    val elapsed: Int get() = offsetTime

    override fun toString(): String =
        "LocationInfo(latitude=$latitude, longitude=$longitude, time=$time, offsetTime=$offsetTime, altitude=$altitude, speed=$speed, accuracy=$accuracy)"
}
