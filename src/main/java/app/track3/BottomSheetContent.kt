package app.track3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.area.MapViewModel as StatsViewModel
import androidx.compose.runtime.currentComposer
import app.device.AppHelper

/**
 * BottomSheetScaffold 的底部面板内容
 */
class BottomSheetContent(
    private val viewModel: StatsViewModel,
    private val elevation: Float
) : eb.e_2 {

    /**
     * Draws the stats card in the sheet's column with this elevation.
     */
    @Composable
    fun ColumnScope.Content() {

        AppHelper.drawStatsCard(viewModel, elevation, V.o_2.wrap(currentComposer), 0)
    }

    /** The sheet's content as the scaffold invokes it (its column, composer and change flags). */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) { (stubs.bind.Wrap.un(p1) as ColumnScope).Content() }
        return Pa.p_2.a
    }
}
