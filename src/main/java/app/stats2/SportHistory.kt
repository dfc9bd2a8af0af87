package app.stats2

import androidx.compose.runtime.Composable

/** The sport history page as TrackNavContent calls it (route sport_history), and its sport tab as SportItemComposable calls it. */
object StatisticsComposables {
    /** StatisticsScreen over [viewModel]: back, a sport type's statistics, a record's detail. */
    @Composable
    fun SportHistoryScreen(viewModel: StatsViewModel, onBack: () -> Any?, navStatistics: (Any?) -> Any?, navDetail: (Any?) -> Any?) {
        StatisticsScreen(viewModel, { onBack() }, { navStatistics(it) }, { navDetail(it) })
    }

    /** A sport tab of the statistics (NavigationItem), as SportItemComposable's variant 3 calls it. */
    @JvmStatic
    fun SportToggle(iconRes: Int, label: String, selected: Boolean, onClick: eb.a_2, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) { NavigationItem(iconRes, label, selected) { onClick() } }
}
