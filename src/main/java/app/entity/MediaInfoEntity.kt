/*
 * Plain record of a media item's coordinates, times, city and geohash.
 */
package app.entity

data class MediaInfoEntity(
    val id: Long,
    val type: Int,
    val lat: Double,
    val lng: Double,
    val takenDate: Long,
    val addedDate: Long,
    val geoCity: String,
    val geoHash: String,
)
