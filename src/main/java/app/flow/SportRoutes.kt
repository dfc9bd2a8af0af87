package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.analytics2.AppUtils
import app.crash.UserInfoFetcher
import app.footprint2.MotionMapViewModel
import app.footprint2.MotionViewModel as FootprintMotionViewModel
import app.map.overlay.OverlayType
import app.input.UiUtils
import app.map.overlay.MapMode
import app.motion.MotionRepoHolder
import com.iq.zujimap.bean.UserBean
import app.motion.MotionTrackViewModel
import app.motion2.ActivityScreens
import app.motion2.MotionViewModel
import app.sport.SportConfig
import app.sport.SportSettingsScreen
import app.stats2.StatisticsScreen
import app.stats2.StatsViewModel
import app.util3.CryptoUtil
import com.iq.sports.bean.MotionEntity
import motion.TargetInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The sport routes of the navigation graph: the sport branches of TrackNavContent (2 sport_going,
 * 3 sport_detail, 4 sport_setup, 5 sport_history, 6 sport_statistics, 7 sport_share, 8 sport_playback). TrackNavContent itself
 * can't come in (its other branches are other jobs' screens, and its supertype, a composable
 * function type with a receiver, is not a form Kotlin takes); these draw what its branches draw,
 * with the view models they make.
 */
fun NavGraphBuilder.sportDestinations(nav: NavHostController) {
    composable("sport_going") { SportNavContent(nav, 2, it) }
    composable("sport_detail?uuid={uuid}", listOf(navArgument("uuid") { type = NavType.StringType; defaultValue = "" })) {
        SportNavContent(nav, 3, it)
    }
    composable("sport_setup") { SportNavContent(nav, 4, it) }
    composable("sport_history") { SportNavContent(nav, 5, it) }
    composable("sport_statistics") { SportNavContent(nav, 6, it) }
    composable("sport_share?uuid={uuid}", listOf(navArgument("uuid") { type = NavType.StringType; defaultValue = "" })) {
        SportNavContent(nav, 7, it)
    }
    composable("sport_playback") { SportNavContent(nav, 8, it) }
}

/**
 * One sport destination, by TrackNavContent's route index. The server's sports service is made
 * (ServiceInitCoroutine) the first time a sport page opens, before its view model reads it.
 */
@Composable
fun SportNavContent(nav: NavHostController, routeIndex: Int, backStackEntry: NavBackStackEntry) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    remember {
        if (MotionRepoHolder.motionRemote == null) {
            @Suppress("UNCHECKED_CAST")
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = ServiceInitCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    when (routeIndex) {
        2 -> {
            // The sport and its goal, as the sport home kept them on the page under this one
            val vm: MotionViewModel = viewModel {
                val handle = nav.previousBackStackEntry?.savedStateHandle
                MotionViewModel(context, SportConfig(handle?.get<Int>("sport") ?: 0), handle?.get<TargetInfo>("target"))
            }
            ActivityScreens.SportInProgressScreen(
                vm,
                onAction = { SportSetupRunnable(nav, 0).invoke() },
                onSettings = { SportSetupRunnable(nav, 1).invoke() },
                onNavigationEvent = { uuid ->
                    nav.navigate("sport_detail?uuid=$uuid") { popUpTo("sport_going") { inclusive = true } }
                },
            )
        }
        3 -> {
            val uuid = backStackEntry.arguments?.getString("uuid") ?: ""
            val vm: MotionTrackViewModel = viewModel { MotionTrackViewModel(context, uuid) }
            AppUtils.MotionScreen(
                vm,
                onBack = { SportSetupRunnable(nav, 2).invoke() },
                onShare = {
                    // The record and its map type, for the share card's view model
                    nav.currentBackStackEntry?.savedStateHandle?.set("motion", vm.motionState.value)
                    nav.currentBackStackEntry?.savedStateHandle?.set("type", vm.trackType.value ?: OverlayType.NORMAL)
                    nav.navigate("sport_share?uuid=$uuid")
                },
                onPlayback = {
                    nav.currentBackStackEntry?.savedStateHandle?.set("motion", vm.motionState.value)
                    nav.navigate("sport_playback")
                },
                onDeleted = { SportSetupRunnable(nav, 2).invoke() },
            )
        }
        4 -> SportSettingsScreen(onBack = { SportSetupRunnable(nav, 3).invoke() })
        5 -> {
            val vm: StatsViewModel = viewModel {
                StatsViewModel(nav.previousBackStackEntry?.savedStateHandle?.get<Int>("sport") ?: -1)
            }
            StatisticsScreen(
                vm,
                onBack = { SportSetupRunnable(nav, 4).invoke() },
                navStatistics = { type ->
                    nav.navigate("sport_statistics")
                    nav.currentBackStackEntry?.savedStateHandle?.set("type", type as Int)
                },
                navDetail = { record -> nav.navigate("sport_detail?uuid=${(record as MotionEntity).uuid}") },
            )
        }
        7 -> {
            // The record and its map type, as its detail kept them on the page under this one
            val vm: FootprintMotionViewModel = viewModel {
                val handle = nav.previousBackStackEntry!!.savedStateHandle
                FootprintMotionViewModel(handle.get<MotionEntity>("motion")!!, handle.get<OverlayType>("type") ?: OverlayType.NORMAL)
            }
            // The user's avatar, name and registration (the first day in the footprint map)
            val user by produceState(UserBean()) { value = UserInfoFetcher()() }
            AppUtils.StatusCard(nav, user.avatar ?: "", user.name ?: "", user.registerTime / 1000, vm)
        }
        8 -> {
            // The record, as its detail kept it on the page under this one
            val vm: MotionMapViewModel = viewModel {
                MotionMapViewModel(nav.previousBackStackEntry!!.savedStateHandle.get<MotionEntity>("motion")!!, MapMode.NORMAL)
            }
            UiUtils.TrackPlaybackScreen(vm, onBack = { SportSetupRunnable(nav, 6).invoke() })
        }
        else -> {
            // The statistics' type is kept on their own entry as it opens; 0 when none
            val type = nav.currentBackStackEntry?.savedStateHandle?.get<Int>("type") ?: 0
            CryptoUtil.SportStatisticsScreen(onBack = { SportSetupRunnable(nav, 5).invoke() }, type = type)
        }
    }
}
