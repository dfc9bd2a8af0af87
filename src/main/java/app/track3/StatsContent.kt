/*
 * Draws one of three statistics views, chosen by mode, with vm and data reinterpreted to fit. Mode
 * 0 draws a tab icon and label picked by position from two parallel lists. Mode 1 draws a
 * scrolling card with a period title, a chart and a summary for a MotionStatisticsViewModel. Any
 * other mode draws the full screen: a top bar with a back action, period tabs and a date switcher.
 * That screen then calls mode 1 on itself, passing the model and the period State it collected.
 */
package app.track3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feedback.CacheManager
import app.stats2.MapHolder
import app.stats2.PeriodTabs
import app.stats2.DateInfo
import app.stats2.MotionStatisticsViewModel
import app.theme.AppTextStyles
import motion.Motion

/**
 * Because vm and data are typed Any, the caller must pass the types each mode casts to. A wrong
 * class fails with ClassCastException at the cast. A List with the wrong element type fails only
 * when an element is used, since generic casts are unchecked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsContent(mode: Int, position: Int, vm: Any, data: Any) {
    when (mode) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val icons = vm as List<Int>
            @Suppress("UNCHECKED_CAST")
            val labels = data as List<String>
            // position must be a valid index in both lists, otherwise this throws
            // IndexOutOfBoundsException.
            Icon(painterResource(icons[position]), contentDescription = null)
            Text(
                labels[position],
                modifier = Modifier.padding(start = 4.dp),
                fontSize = 13.sp,
                style = AppTextStyles.label,
            )
        }
        1 -> {
            val model = vm as MotionStatisticsViewModel
            @Suppress("UNCHECKED_CAST")
            val dateInfo = data as State<DateInfo>
            // rememberScrollState keeps the scroll offset across recompositions, so the card can
            // be taller than its container.
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                // 0: week, 1: month, otherwise year
                val title = when (dateInfo.value.type) {
                    0 -> "\u5468\u7edf\u8ba1\u6570\u636e"
                    1 -> "\u6708\u7edf\u8ba1\u6570\u636e"
                    else -> "\u5e74\u7edf\u8ba1\u6570\u636e"
                }
                Text(
                    title,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The chart has a fixed height of 248 dp and is drawn from the same model as the
                // summary below.
                CacheManager.draw(Modifier.fillMaxWidth().padding(top = 8.dp).height(248.dp), model)
                // collectAsState subscribes to summaryState, so the summary recomposes whenever
                // the model emits a new value.
                CacheManager.MotionScreen(Modifier.padding(16.dp), position, model.summaryState.collectAsState().value)
            }
        }
        else -> {
            val model = vm as MotionStatisticsViewModel
            @Suppress("UNCHECKED_CAST")
            val onBack = data as () -> Unit
            Column(Modifier.fillMaxSize().statusBarsPadding()) {
                // remember is keyed on position, so the title is recomputed when position
                // changes. An id not in Motion.ALL leaves only the suffix.
                val title = remember(position) {
                    // If several motions share the same type, the first one's label is used.
                    val item = Motion.MOTIONS.firstOrNull { it.type == position }
                    (item?.label ?: "") + "\u7edf\u8ba1\u6570\u636e"
                }
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
                // This State is collected once and shared by the tabs, the switcher and the nested
                // mode 1 view, so all of them show the same period.
                val dateInfo = model.periodState.collectAsState()
                Surface(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth().height(42.dp),
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.surfaceContainer,
                ) {
                    PeriodTabs(model, dateInfo)
                }
                // The two flags and the label come from the collected period and refresh when
                // periodState emits. Each arrow sends a previous or next event to the model.
                CacheManager.DateSwitcher(
                    Modifier.align(Alignment.CenterHorizontally).padding(vertical = 4.dp),
                    dateInfo.value.isSince2022,
                    dateInfo.value.isPast,
                    dateInfo.value.label,
                    { model.onEvent(MapHolder.previous) },
                    { model.onEvent(MapHolder.next) },
                )
                Surface(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colorScheme.surfaceContainerLowest,
                ) {
                    // The arguments match mode 1's casts: the model as MotionStatisticsViewModel
                    // and the collected State<DateInfo> as data.
                    StatsContent(1, position, model, dateInfo)
                }
            }
        }
    }
}
