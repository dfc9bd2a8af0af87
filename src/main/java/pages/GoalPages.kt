@file:JvmName("GoalPages")

package pages

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sport.motion.CounterTextContent
import app.sport.motion.ListContent
import app.sport.motion.MotionViewModel
import app.ui3.ComposeHelper
import constraint.LayoutScope
import eb.ClickCallback

/** The goals of the distance page (kilometres) and their labels. */
private val DISTANCES = listOf(3f to "3公里", 5f to "5公里", 10f to "10公里", 21.0975f to "半马", 42.195f to "全马")

/**
 * The goal sheet's distance page: the goal in kilometres (CounterTextContent mode 1) and its cards, the last one
 * the sport home's own distance (自定义: [onCustomClick] opens it; once set, it is the goal).
 */
@Composable
fun DistancePage(distance: V.b0_2, onCustomClick: () -> Unit) {
    val vm: MotionViewModel = viewModel()
    val custom by vm.customDistance.collectAsState()
    LaunchedEffect(custom) { custom?.let { distance.k(it) } }
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Counter(distance.r, 1)
        val select = { v: Any? -> if (v as Float > 0f) distance.k(v) }
        val cards = DISTANCES.map { (km, label) -> Triple(km, label, eb.a_2 { Unit }) } +
            Triple(custom ?: 0f, "自定义", eb.a_2 { onCustomClick() })
        cards.chunked(3).forEach { row ->
            Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { (km, label, then) ->
                    ComposeHelper.GoalCard(distance.j() == km && km > 0f, km, label, select, then, V.o_2.wrap(currentComposer), 0)
                }
            }
        }
    }
}

/** The goal sheet's duration page: the goal in minutes (CounterTextContent mode 2) on a wheel of 10 to 180. */
@Composable
fun DurationPage(minutes: V.c0_2) = WheelPage(minutes, (10..180 step 10).toList(), "分钟", 2)

/** The goal sheet's calories page: the goal in kilocalories (CounterTextContent mode 0) on a wheel of 50 to 1000. */
@Composable
fun CaloriesPage(kcal: V.c0_2) = WheelPage(kcal, (50..1000 step 50).toList(), "千卡", 0)

/** A page whose goal is picked on a wheel of [values] (ListContent kind 1: three rows, the middle one picked). */
@Composable
private fun WheelPage(goal: V.c0_2, values: List<Int>, unit: String, mode: Int) {
    val list = remember { C.G_2(values.indexOf(goal.j()).coerceAtLeast(0), 0) }
    val fling = x.i_2.wrap(rememberSnapFlingBehavior(remember(list) { SnapLayoutInfoProvider(list.r) }))
    val scope = rememberCoroutineScope()
    LaunchedEffect(list) {
        snapshotFlow { list.r.firstVisibleItemIndex }.collect { goal.k(values[it.coerceIn(values.indices)]) }
    }
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Counter(goal.r, mode)
        Column(Modifier.padding(top = 8.dp).fillMaxWidth(0.5f)) {
            ListContent(1, list, fling, values.map { "$it$unit" }, values.size, { i: Any? -> goal.k(values[i as Int]) },
                stubs.bind.Co.`in`(scope) as pb.x_2).invoke(V.o_2.wrap(currentComposer), 0)
        }
    }
}

/** A goal's figure and its unit (CounterTextContent in a ConstraintLayout), read from [state]. */
@Composable
private fun Counter(state: MutableState<*>, mode: Int) {
    val tracker = remember { V.f0_2.of(mutableStateOf(Unit, neverEqualPolicy())) }
    ConstraintLayout(Modifier.fillMaxWidth().height(80.dp)) {
        CounterTextContent(tracker, LayoutScope(this), ClickCallback { Unit }, V.f0_2.of(state), mode)
            .invoke(V.o_2.wrap(currentComposer), 0)
    }
}
