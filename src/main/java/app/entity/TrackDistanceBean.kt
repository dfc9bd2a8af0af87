package app.entity

/**
 * 里程信息
 */
data class TrackDistanceBean(

    /** 日期 */
    val date: String,

    /** 里程 */
    val distance: Float,
)
