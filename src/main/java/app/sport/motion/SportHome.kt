package app.sport.motion

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.config.TimeUtils
import app.login.ui.PhoneAuthHelper
import app.media.UserSession
import app.ui3.ComposeHelper
import app.util5.DeviceUtils
import http2.DispatchTask
import motion.Motion
import motion.TargetInfo

/**
 * The sport home, the home's 运动 page (MapViewModel's SportsDay tab): the chosen sports, the mileage of the
 * one shown, and its buttons (the goal sheet, start, the history), handled as ActionHandler kind 3 handles them;
 * the goal sheet (ComposeHelper.ExerciseStartDialog) opens on the goal button and starts with its goal.
 */
@Composable
fun SportHome(navController: NavController) {
    val vm: MotionViewModel = viewModel()
    val context = LocalContext.current
    val goal = remember { mutableStateOf(false) }
    val onNext = remember(navController) { SportClicks(context, navController, goal) }
    // Back on the page (a run kept, records paged in): the mileage counts the records up to now
    LifecycleResumeEffect(vm) {
        vm.refreshTime.value = maxOf(TimeUtils.currentTime(), vm.refreshTime.value + 1)
        onPauseOrDispose {}
    }
    SportHomeBody(vm, onNext)
    if (goal.value) {
        ComposeHelper.ExerciseStartDialog(0, V.o_2.wrap(currentComposer), eb.a_2 { goal.value = false }, GoalStart(navController, goal))
    }
}

/**
 * The body util6 AppUtils.ScreenContent draws (that file is out): the chosen sports in a row (a click shows
 * one, DispatchTask 9; 添加 opens the type picker), the mileage of the one shown, and at the bottom its goal
 * button (the sports with goals: running, walking, riding), the sport itself (start) and the history, which
 * hand [onNext] their kind (2, 1, 3) and the sport.
 */
@Composable
private fun SportHomeBody(vm: MotionViewModel, onNext: (Int, Motion) -> Unit) {
    val sports by vm.sports.collectAsState(emptyList())
    val selected by vm.sportsState.collectAsState()
    val sport = selected as Motion
    val title by vm.totalMileage.collectAsState()
    val picker = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(top = 56.dp, bottom = 40.dp)) {
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(sports.size) { i ->
                val motion = sports[i]
                val chosen = motion == sport
                SportTile(if (chosen) motion.model else MaterialTheme.colorScheme.surfaceDim, motion.iconRes, motion.label,
                    if (chosen) Color.White else motion.model) { DispatchTask(9, vm, motion).invoke() }
            }
            item { SportTile(MaterialTheme.colorScheme.surfaceDim, 2131231141, "添加", Color(0xFF1FCA82)) { picker.value = true } }
        }
        Text(title, Modifier.fillMaxWidth().padding(top = 24.dp), color = Color(0xFF9E9E9E),
            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        Box(Modifier.fillMaxWidth().padding(horizontal = 36.dp)) {
            if (sport.type in 0..2) {
                RoundButton(Modifier.align(Alignment.CenterStart).size(50.dp), 2131231140, "目标") { onNext(2, sport) }
            }
            Column(
                Modifier.align(Alignment.Center).size(92.dp).border(4.dp, Color(0xFF333333), CircleShape)
                    .background(sport.model, CircleShape).clickable { onNext(1, sport) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(sport.iconRes), null, Modifier.size(30.dp), tint = Color.White)
                Text(sport.label, Modifier.padding(top = 2.dp), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
            RoundButton(Modifier.align(Alignment.CenterEnd).size(50.dp), 2131231138, "历史") { onNext(3, sport) }
        }
    }
    if (picker.value) {
        DeviceUtils.SportTypePicker(0, V.o_2.wrap(currentComposer), eb.a_2 { picker.value = false }, FlagResetCallback(1, vm, picker))
    }
}

/** A sport of the row (48 dp): its icon and name. */
@Composable
private fun SportTile(background: Color, icon: Int, name: String, color: Color, onClick: () -> Unit) {
    Column(
        Modifier.size(48.dp).border(BorderStroke(1.dp, Color(0xFF333333)), MaterialTheme.shapes.medium)
            .background(background, MaterialTheme.shapes.medium).clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(icon), null, Modifier.size(24.dp), tint = color)
        Text(name, Modifier.offset(y = (-2).dp), color = color, fontSize = 10.sp, lineHeight = 16.sp)
    }
}

@Composable
private fun RoundButton(modifier: Modifier, icon: Int, description: String, onClick: () -> Unit) {
    Box(
        modifier.border(2.dp, Color(0xFF333333), CircleShape).background(MaterialTheme.colorScheme.surface, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(icon), description, tint = Color.Unspecified)
    }
}

/**
 * The sport home's buttons, as ActionHandler kind 3 handles them (that file is out): without a login, the login
 * page and nothing else; else the sport kept under "sport" in the page's saved state, then 1 the recording
 * without a goal, 2 the goal sheet, 3 the history.
 */
private class SportClicks(
    private val context: Context,
    private val navController: NavController,
    private val goal: MutableState<Boolean>,
) : (Int, Motion) -> Unit {
    override fun invoke(kind: Int, sport: Motion) {
        if (!UserSession.isLoggedIn()) {
            PhoneAuthHelper.getInstance(context).openLoginPage(context)
            return
        }
        val handle = navController.currentBackStackEntry?.savedStateHandle
        handle?.set("sport", sport.type)
        when (kind) {
            1 -> {
                handle?.set("target", null)
                navController.navigate("sport_going")
            }
            2 -> goal.value = true
            3 -> navController.navigate("sport_history")
        }
    }
}

/**
 * The goal sheet's start, as GridContentBuilder kind 2 does it (that file is out): the goal kept under "target"
 * in the page's saved state, the recording opened, the sheet closed.
 */
private class GoalStart(private val navController: NavController, private val goal: MutableState<Boolean>) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        navController.currentBackStackEntry?.savedStateHandle?.set("target", target as TargetInfo)
        navController.navigate("sport_going")
        goal.value = false
    }
}
