package app.share

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.MapViewModel
import app.device.AppHelper
import app.track3.PaddedContent
import app.util2.ExpandedContent
import com.iq.zujimap.bean.MapStatisticBean
import stubs.bind.Cmp
import stubs.bind.Wrap

/**
 * The footprint screen's content (kind 3, in drawFootprintScreen's box): the footprint map (drawMapScreen) above a
 * bottom sheet ([sheetState], the scaffold's state) that shows the statistics card (PaddedContent 0), a third of the
 * box high at most, and drawn up the lit places of the level shown (MapViewModel.mapMode, which the share hands on).
 */
class SheetContent(
    private val sheetState: Any?, private val context: Context, private val navController: v3.m_2,
    private val viewModel: MapViewModel, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val box = Wrap.un(scope) as BoxWithConstraintsScope
        Cmp.run(composer, 0) {
            val height = minOf(box.maxHeight.value / 3, STATS_HEIGHT)
            BottomSheetScaffold(
                sheetContent = {
                    PaddedContent(viewModel, height, 0).invoke(V.o_2.wrap(currentComposer), 0)
                    // Drawn up, the sheet lists the lit places of the level shown (what the share hands on)
                    val sheet by viewModel.mapMode.collectAsState()
                    val statistic by viewModel.statistics.collectAsState()
                    ExpandedContent(sheet as List<*>, statistic as MapStatisticBean)
                },
                scaffoldState = Wrap.un(sheetState) as BottomSheetScaffoldState,
                sheetPeekHeight = height.dp,
            ) { padding ->
                // The map ends where the sheet's peek begins, so the China/World switch above it stays reachable
                AppHelper.drawMapScreen(viewModel, h0.p_2.wrap(Modifier.fillMaxSize().padding(padding)), V.o_2.wrap(currentComposer), 0)
            }
        }
        return Pa.p_2.a
    }

    private companion object {
        /** The statistics card's height: its tabs, its two lines and the light-up button. */
        const val STATS_HEIGHT = 200f
    }
}

/** drawSettingsSection's restart (kind 1). */
class MapRestart(private val changed: Int, private val kind: Int, private val viewModel: MapViewModel, private val controller: app.holder.BlockHolder) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        AppHelper.drawSettingsSection(viewModel, controller, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
