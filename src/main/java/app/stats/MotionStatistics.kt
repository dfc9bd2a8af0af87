package app.stats

/** 运动历史的累计：次数、里程（公里）与时长（秒）。 */
data class MotionStatistics(
    val totalCount: Int = 0,
    val totalDistance: Double = 0.0,
    val totalSeconds: Int = 0,
)
