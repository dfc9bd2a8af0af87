package app.stats2

import androidx.compose.runtime.Composable

/** The sport history page as TrackNavContent calls it (route sport_history). */
object StatisticsComposables {
    /** StatisticsScreen over [viewModel]: back, a sport type's statistics, a record's detail. */
    @Composable
    fun SportHistoryScreen(viewModel: StatsViewModel, onBack: () -> Any?, navStatistics: (Any?) -> Any?, navDetail: (Any?) -> Any?) {
        StatisticsScreen(viewModel, { onBack() }, { navStatistics(it) }, { navDetail(it) })
    }
}
