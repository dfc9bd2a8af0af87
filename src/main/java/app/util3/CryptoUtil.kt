package app.util3

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.stats2.MotionStatisticsViewModel
import app.track3.StatsContent

/** The screens that the route table names on CryptoUtil. */
object CryptoUtil {
    /**
     * The statistics of one sport [type] (every sport when negative) by week, month or year (route
     * sport_statistics): StatsContent's full screen over a MotionStatisticsViewModel of that type.
     */
    @Composable
    fun SportStatisticsScreen(onBack: () -> Any?, type: Int) {
        val model = viewModel(key = "sport_statistics_$type") { MotionStatisticsViewModel(type) }
        StatsContent(2, type, model, onBack)
    }
}
