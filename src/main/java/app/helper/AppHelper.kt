package app.helper

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import android.util.SparseIntArray
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.area.AdminAreaTask
import app.area.AreaViewModel
import app.area.EmptyEvent
import app.area.FetchMotionSuspend
import app.area.MapActionTask
import app.area.UpdateAction
import app.area.UpdateTopIdEvent
import app.nav.LocalNavController
import com.iq.zujimap.bean.AdminAreaBean

/**
 * The city picker (route pick_city, ComposableRouteFactory 3), drawn from AreaViewModel: the top
 * areas as tabs, the areas of the chosen one on the left, their cities as chips on the right; each
 * count badge is the view model's count map (picked cities of an area, areas with picks of a top
 * area). A chip toggles its city, an area row selects it (UpdateAction 1 and 0), "保存" uploads the
 * picked cities; once the server took them the page closes. Rows and chips are drawn through their recovered
 * lambdas (AdminAreaTask 0 and 1), badges through MapActionTask, the upload's result collected by FetchMotionSuspend.
 */
object AppHelper {
    /** ComposableRouteFactory calls this screen as CitySelectScreen(changed, composer). */
    @JvmStatic
    fun CitySelectScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { CitySelectScreen() } }

    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CitySelectScreen() {
        val nav = LocalNavController.current
        val viewModel: AreaViewModel = viewModel()
        val tops by viewModel.provinces.collectAsState()
        val areas by viewModel.cities.collectAsState()
        val cities by viewModel.tracks.collectAsState()
        val topId by viewModel.provinceId.collectAsState()
        val areaId by viewModel.cityId.collectAsState()
        val counts = viewModel.codeMap.value as SparseIntArray

        LaunchedEffect(viewModel) { FetchMotionSuspend(viewModel, v3.m_2.wrap(nav)).invoke(this) }

        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { nav.popBackStack() }) { Text("返回") }
                Text("选择城市", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = { viewModel.handleEvent(EmptyEvent.INSTANCE) }) { Text("保存") }
            }
            val topList = tops as List<AdminAreaBean>
            val selectedTop = topList.indexOfFirst { it.id == topId }
            if (topList.isNotEmpty()) {
                ScrollableTabRow(selectedTop.coerceAtLeast(0), edgePadding = 0.dp) {
                    topList.forEach { top ->
                        Tab(top.id == topId, { viewModel.handleEvent(UpdateTopIdEvent(top.id)) }) {
                            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(top.name)
                                MapActionTask(h0.p_2.wrap(Modifier.padding(start = 4.dp)), counts.get(top.id, 0), 0)
                                    .i(V.o_2.wrap(currentComposer), 0)
                            }
                        }
                    }
                }
            }
            Row(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.width(120.dp).fillMaxHeight()) {
                    items(areas as List<AdminAreaBean>, key = { it.id }) { area ->
                        AdminAreaTask(area, area.id == areaId, counts.get(area.id, 0), UpdateAction(viewModel, area, 0), 0, 0)
                            .i(V.o_2.wrap(currentComposer), 0)
                    }
                }
                Column(Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState()).padding(8.dp)) {
                    CityChips(cities as List<AdminAreaBean>, viewModel)
                }
            }
        }
    }

    /** A row of the area list: its name and the count of its picked cities; the chosen one is marked. */
    @Composable
    fun CityListItem(area: AdminAreaBean, selected: Boolean, count: Int, onClick: () -> Any?) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(if (selected) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.surfaceVariant)
                .clickable { onClick() }
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(area.name, Modifier.weight(1f), color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified)
            CountBadge(count, Modifier)
        }
    }

    /** The cities of the chosen area as chips, a picked one checked. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun CityChips(cities: List<AdminAreaBean>, viewModel: AreaViewModel) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            cities.forEachIndexed { index, city ->
                AdminAreaTask(city, city.selected, index, UpdateAction(viewModel, city, 1), 0, 1).i(V.o_2.wrap(currentComposer), 0)
            }
        }
    }

    /** One city: checked when picked; a tap picks or unpicks it. */
    @Composable
    fun CityChip(city: AdminAreaBean, selected: Boolean, onClick: () -> Any?) {
        FilterChip(selected, { onClick() }, label = { Text(city.name) })
    }

    /** A count in a small round badge; nothing for 0. */
    @Composable
    fun CountBadge(count: Int, modifier: Modifier) {
        if (count <= 0) return
        Box(modifier.size(18.dp).background(Color(0xFFCD51EE), CircleShape), contentAlignment = Alignment.Center) {
            Text(count.toString(), color = Color.White, fontSize = 11.sp)
        }
    }
}
