/*
 * Pairs a media item's coordinates with a list of ids and builds its content URI, under the image
 * collection for image type and the video collection otherwise.
 */
package app.entity

import com.baidu.mapapi.map.BitmapDescriptor
import android.net.Uri
import android.provider.MediaStore

/**
 * 城市媒体数量
 *
 */
data class MediaGroupCountBean(
    val id: Long,
    val type: Int,
    val lat: Double,
    val lng: Double,
    val ids: ArrayList<Any>,
) {
    var extra: BitmapDescriptor? = null
    val uri: Uri = (if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        .buildUpon().appendEncodedPath(id.toString()).build()
}
