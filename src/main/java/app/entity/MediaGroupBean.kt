package app.entity

/**
 * 同天同城市
 *
 */
data class MediaGroupBean(

    /** 日期 */
    val date: String,
    /** 城市 */
    val city: String,
    val list: ArrayList<MediaInfoBean>,
)
