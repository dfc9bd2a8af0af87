/*
 * Holds the chart input for ChartDrawer. The one-argument constructor builds a loading placeholder
 * with max 5 and no times.
 */
package app.stats2

data class Histogram(
    val max: Int,                // Y轴最大值
    val dates: List<String>,     // X轴日期标签
    val times: List<Int>,        // 对应运动时间
    val loading: Boolean,
    val empty: Boolean
) {
    constructor(dates: List<String>) : this(5, dates, emptyList(), true, false)
}
