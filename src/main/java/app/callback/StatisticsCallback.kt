package app.callback

import app.stats2.BikeMode
import app.stats2.MotionStatisticsViewModel

/**
 * A choice of MapContent's statistics counter (kind 5, the sport statistics' period: week 0, month 1, year 2),
 * handed to [target], the page's MotionStatisticsViewModel, as PeriodTabs does.
 */
class StatisticsCallback(private val kind: Int, private val target: Any?) : (Int) -> Unit {
    override fun invoke(type: Int) {
        (target as MotionStatisticsViewModel).onEvent(BikeMode(type))
    }
}
