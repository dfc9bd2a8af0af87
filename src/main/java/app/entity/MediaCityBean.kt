package app.entity

import android.net.Uri
import android.provider.MediaStore

/**
 * 城市
 */
data class MediaCityBean(

    /** 媒体id */
    val id: Long,

    /** 类型 1-图片，否则为视频 */
    val type: Int,

    /** 城市 */
    val city: String
) {
    /** 媒体URI (the picture the album's city grid shows, TemplateItemComposable 0) */
    val image: Uri get() = uri

    /** 城市 (the name the album's city route reads) */
    val name: String get() = city

    /**
     * 媒体URI
     */
    val uri: Uri =
        (if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .buildUpon().appendEncodedPath(id.toString()).build()
}
