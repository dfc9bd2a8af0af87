package app.entity

/**
 * 轨迹统计合计
 *
 * @property distance  总里程（米）
 * @property stayCount 总停留次数
 */
data class SummaryTotals(
    val distance: Double,
    val stayCount: Int,
)
