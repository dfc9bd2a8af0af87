package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sport.motion.ButtonStyles
import app.sport.motion.DelayedInvokeCoroutine
import app.sport.motion.HomeContent
import app.sport.motion.MotionViewModel
import app.sport.motion.SliderContent
import app.sport.motion.StatsCardsContent
import app.sport.motion.PagerPageContent
import constraint.LayoutScope
import eb.ClickCallback
import kotlinx.coroutines.launch
import motion.PrimaryColor
import motion.TargetInfo

/**
 * The sport home's goal sheet: the kind of goal (距离, 时长, 热量: StatsCardsContent's tabs over a pager of
 * PagerPageContent), its value on each page, and 开始, which hides the sheet and hands [onStart] the goal
 * (TargetInfo: kilometres, seconds or kilocalories). The distance page's custom card opens the custom distance
 * (SliderContent), which the sport home's view model keeps.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExerciseStartSheet(onDismiss: eb.a_2, onStart: Function1<*, *>) {
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val pager = rememberPagerState { 3 }
    val distance = remember { V.b0_2(5f) }
    val minutes = remember { V.c0_2(30) }
    val kcal = remember { V.c0_2(200) }
    val custom = remember { mutableStateOf(false) }
    val tab = remember { V.r0_2(2, V.c0_2(0)) }
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheet,
        dragHandle = { ButtonStyles.secondaryStyle.invoke(V.o_2.wrap(currentComposer), 0) },
    ) {
        Text("运动目标", Modifier.align(Alignment.CenterHorizontally), style = MaterialTheme.typography.titleMedium)
        Row(Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp)) {
            StatsCardsContent(pager.currentPage, tab, scope, F.e_2.wrap(pager), PrimaryColor)
        }
        HorizontalPager(pager, Modifier.fillMaxWidth().padding(vertical = 16.dp)) { page ->
            PagerPageContent(distance, minutes, kcal, custom, page)
        }
        Button(
            onClick = {
                val goal = when (pager.currentPage) {
                    0 -> TargetInfo(distance.j(), 0)
                    1 -> TargetInfo(minutes.j() * 60, 1)
                    else -> TargetInfo(kcal.j(), 2)
                }
                @Suppress("UNCHECKED_CAST")
                scope.launch { DelayedInvokeCoroutine(S.Y1_2.wrap(sheet), onStart as (TargetInfo) -> Unit, goal)() }
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor),
        ) { Text("开始") }
    }
    if (custom.value) {
        val vm: MotionViewModel = viewModel()
        val current by vm.customDistance.collectAsState()
        val height = with(LocalDensity.current) { 180.dp.roundToPx() }
        Dialog(onDismissRequest = { custom.value = false }) {
            SliderContent(e1.c_2(LocalDensity.current), current ?: 0f, vm, height, V.X_2.wrap(custom))
                .invoke(V.o_2.wrap(currentComposer), 0)
        }
    }
}

/**
 * One goal of a goal page: [label] on a card, marked while [enabled] (the page's goal is this one); a click
 * hands [value] to [onClick], then runs [content] (the custom card's: open the custom distance).
 */
@Composable
internal fun GoalCardView(enabled: Boolean, value: Float, label: String, onClick: Function1<*, *>, content: eb.a_2) {
    @Suppress("UNCHECKED_CAST")
    val select = onClick as (Any?) -> Any?
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = if (enabled) PrimaryColor else MaterialTheme.colorScheme.surfaceVariant,
        border = if (enabled) null else BorderStroke(1.dp, Color(0xFFDADADB)),
        modifier = Modifier.height(44.dp).clickable {
            select(value)
            content()
        },
    ) {
        Text(
            label,
            Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
            color = if (enabled) Color.White else MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The custom distance: its field in kilometres (HomeContent, in a ConstraintLayout) with 取消 and 确定.
 * 确定 and the keyboard's Done hand [onConfirm] the number in the field (null when it is no number, as 取消
 * does: the goal stays as it was).
 */
@Composable
internal fun DistanceSettingsView(modifier: h0.p_2, value: Float, onConfirm: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val confirm = onConfirm as (Any?) -> Any?
    var text by remember { mutableStateOf(TextFieldValue(if (value > 0f) value.toString() else "")) }
    val tracker = remember { V.f0_2.of(mutableStateOf(Unit, neverEqualPolicy())) }
    Column(modifier.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp)).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("取消", Modifier.clickable { confirm(null) })
            Text("自定义距离", style = MaterialTheme.typography.titleMedium)
            Text("确定", Modifier.clickable { confirm(text.text.toFloatOrNull()) }, color = PrimaryColor)
        }
        Spacer(Modifier.height(8.dp))
        ConstraintLayout(Modifier.fillMaxWidth().height(96.dp)) {
            HomeContent(
                tracker, LayoutScope(this), ClickCallback { Unit },
                ClickCallback { confirm(text.text.toFloatOrNull()) }, text, { v: Any? -> text = v as TextFieldValue },
            ).invoke(V.o_2.wrap(currentComposer), 0)
        }
    }
}
