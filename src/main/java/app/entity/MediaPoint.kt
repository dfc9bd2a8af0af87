package app.entity

/**
 * A photo's place as the map's photo layer reads it from tb_media_info (MediaLocationQuery): its id,
 * type (1 photo, else video) and latitude/longitude. TrackPointClusterer reads the same values as
 * latitude, longitude and path (the type it hands on to MediaGroupCountBean).
 */
data class MediaPoint(
    val id: Long,
    val type: Int,
    val lat: Double,
    val lng: Double,
) {
    val latitude: Double get() = lat
    val longitude: Double get() = lng
    val path: Int get() = type
}
