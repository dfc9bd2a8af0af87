package app.stats2

/** What the sport statistics screen asks its MotionStatisticsViewModel to do. */
interface DriveMode

/** Show the statistics by [type]: 0 week, 1 month, 2 year. */
data class BikeMode(val type: Int) : DriveMode

/** Step to the period before or after the one shown. */
object MapHolder {
    @JvmField
    val previous: DriveMode = object : DriveMode {}

    @JvmField
    val next: DriveMode = object : DriveMode {}
}
