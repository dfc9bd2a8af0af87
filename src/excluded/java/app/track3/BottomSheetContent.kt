package app.track3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import stats.StatsViewModel
import app.device.AppHelper

/**
 * BottomSheetScaffold 的底部面板内容
 */
class BottomSheetContent(
    private val viewModel: StatsViewModel,
    private val elevation: Float
) {

    /**
     * Draws the stats card in the sheet's column with this elevation.
     */
    @Composable
    fun ColumnScope.Content() {

        AppHelper.drawStatsCard(viewModel, elevation)
    }
}
