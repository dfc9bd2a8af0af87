/*
 * Renders one destination of a navigation graph, picked by the integer index fixed when the object
 * is built. Navigation calls invoke with the back stack entry for each composition. Each branch
 * builds remembered callbacks or view model initializers around the shared NavController, then
 * draws a screen composable followed by a text label. Branches that need a view model take it from
 * the current ViewModelStoreOwner.
 */
package app.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.iq.zujimap.bean.UserBean
import app.analytics2.AppUtils
import app.database.migration.DeferredActionFunction
import app.backup.DeviceInfo
import app.crash.UserViewModel
import app.device.AppHelper
import app.editor.TrackEditor
import app.footprint2.MotionMapViewModel
import app.footprint2.MotionViewModel as FootprintMotionViewModel
import app.input.UiUtils
import app.motion.MotionTrackViewModel
import app.motion2.ActivityScreens
import app.motion2.MotionViewModel
import app.result.FileNameResolver
import app.result.ResultHandler
import app.stats2.StatisticsComposables
import app.stats2.StatsViewModel
import app.util2.CommonUtils
import app.util3.CryptoUtil

/** Content of one destination of the track/sport navigation graph, chosen by [routeIndex]. */
class TrackNavContent(
    private val entry: NavController,
    private val routeIndex: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Called as the content lambda of a destination; the animation scope is accepted but not read
     * by any branch.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Indexes 0 to 10 select a branch, and any other value, negative ones included, falls
        // through to the else branch.
        when (routeIndex) {
            0 -> {
                // Both non-null assertions throw NullPointerException when the entry carries no
                // arguments or no "uuid" string, so the route must always supply it.
                val uuid = backStackEntry.arguments!!.getString("uuid")!!
                TrackEditor.TrackEditorScreen(entry, uuid)
                CommonUtils.DisplayText("足迹编辑")
            }
            1 -> {
                CommonUtils.MapScreen(entry)
                CommonUtils.DisplayText("分享点亮城市")
            }
            2 -> {
                val context = LocalContext.current
                // Keyed on the controller and context, so a new initializer object is built only
                // when either changes; the view model factory uses it only when no view model of
                // this type exists yet in the owner.
                val locationHelper = remember(entry, context) {
                    DeferredActionFunction(8, entry, context)
                }
                // Fails with IllegalStateException when the composition provides no owner, before
                // any view model lookup.
                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val motionVm: MotionViewModel = viewModel(viewModelStoreOwner = owner, initializer = locationHelper)
                // Unkeyed remember keeps the first callback for this composition slot, which holds
                // because the controller is a constructor value fixed for this instance.
                val onStart = remember { SportSetupRunnable(entry, 0) }
                val onStop = remember { SportSetupRunnable(entry, 1) }
                val onShare = remember { NavGraphBuilder(entry, 1) }
                ActivityScreens.SportInProgressScreen(motionVm, onStart, onStop, onShare)
                CommonUtils.DisplayText("运动进行中")
            }
            3 -> {
                val context = LocalContext.current
                // Keyed on the back stack entry rather than the controller, so the initializer is
                // rebuilt when this destination gets a new entry.
                val locationHelperViewModel = remember(backStackEntry, context) {
                    DeferredActionFunction(9, backStackEntry, context)
                }
                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val vm: MotionTrackViewModel = viewModel(viewModelStoreOwner = owner, initializer = locationHelperViewModel)
                // Unlike its siblings, this callback is built without the controller.
                val onBack = remember { ResultHandler(8) }
                val onShare = remember { SportSetupRunnable(entry, 2) }
                val onEdit = remember { MotionActionHandler(entry, 1, 0) }
                val onDelete = remember { MotionActionHandler(entry, 2, 0) }
                AppUtils.MotionScreen(vm, onBack, onShare, onEdit, onDelete)
                CommonUtils.DisplayText("运动详情")
            }
            4 -> {
                val onStartMotion = remember { SportSetupRunnable(entry, 3) }
                FileNameResolver.SportSettingsScreen(onStartMotion)
                CommonUtils.DisplayText("运动设置")
            }
            5 -> {
                val statsInitializer = remember(entry) { NavGraphBuilder(entry, 2) }
                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val statsVm: StatsViewModel = viewModel(viewModelStoreOwner = owner, initializer = statsInitializer)
                val onBack = remember { SportSetupRunnable(entry, 4) }
                val onNavigateDetail = remember { NavGraphBuilder(entry, 3) }
                val onPlayback = remember { NavGraphBuilder(entry, 4) }
                StatisticsComposables.SportHistoryScreen(statsVm, onBack, onNavigateDetail, onPlayback)
                CommonUtils.DisplayText("运动历史")
            }
            6 -> {
                // Reads from the controller's current entry, not the entry passed to invoke; a
                // missing handle or key gives type 0.
                val type = entry.currentBackStackEntry
                    ?.savedStateHandle
                    ?.get<Int>("type") ?: 0
                val onBack = remember { SportSetupRunnable(entry, 5) }
                CryptoUtil.SportStatisticsScreen(onBack, type)
                CommonUtils.DisplayText("运动统计数据")
            }
            7 -> {
                val onMapClick = remember(entry) { NavGraphBuilder(entry, 5) }
                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val vm: FootprintMotionViewModel = viewModel(viewModelStoreOwner = owner, initializer = onMapClick)
                // The delegated state is read on each recomposition, so every new user value
                // emitted by the flow redraws this card.
                val user: UserBean by UserViewModel.userState.collectAsState() as androidx.compose.runtime.State<UserBean>
                // Null avatar or name reach the card as empty strings, while the motion date
                // passes through unchanged.
                val avatar = user.avatar ?: ""
                val name = user.name ?: ""
                val motionDate = user.motionDate
                AppUtils.StatusCard(entry, avatar, name, motionDate, vm)
                CommonUtils.DisplayText("运动分享")
            }
            8 -> {
                val onBack = remember(entry) { NavGraphBuilder(entry, 6) }
                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val cameraVm: MotionMapViewModel =
                    viewModel(viewModelStoreOwner = owner, initializer = onBack)
                val onLaunch = remember { SportSetupRunnable(entry, 6) }
                UiUtils.TrackPlaybackScreen(cameraVm, onLaunch)
                CommonUtils.DisplayText("运动轨迹播放")
            }
            9 -> {
                // Unkeyed, so path and text are read from the arguments once and kept for as long
                // as this branch stays in the composition; with no arguments, path is null and
                // text is "".
                val path = remember { backStackEntry.arguments?.getString("path") }
                val text = remember {
                    backStackEntry.arguments?.getString("text") ?: ""
                }
                // A null or empty path draws nothing at all, not even the label.
                if (!path.isNullOrEmpty()) {
                    FileNameResolver.ShareTrackScreen(entry, path, text)
                    CommonUtils.DisplayText("分享足迹")
                }
            }
            10 -> {
                DeviceInfo.BackupRestoreScreen(entry)
                CommonUtils.DisplayText("足迹备份和恢复")
            }
            else -> {
                // Fallback for every index not matched above.
                AppHelper.drawTrackDeleteDialog(entry)
                CommonUtils.DisplayText("足迹数据管理")
            }
        }
    }
}
