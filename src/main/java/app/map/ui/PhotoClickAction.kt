package app.map.ui

import app.entity.MediaInfoBean

/**
 * Click on a photo cell of the album grids (PhotoItemContent): opens the photo's detail, the media
 * preview of route "album_detail" with its id and type. Mode 0 is the album's grid by day and city,
 * mode 1 the grid by month; both open the same preview.
 */
class PhotoClickAction(
    val photo: MediaInfoBean,
    val navController: v3.m_2,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        navController.r.navigate("album_detail?id=${photo.id}&type=${photo.type}") {
            launchSingleTop = true
        }
    }
}
