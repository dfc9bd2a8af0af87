package app.captions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.backup.MapConfig
import app.device.AppHelper
import app.dialog.BottomDialog
import app.dialog.rememberDialogState
import app.holder.BlockHolder
import app.map.overlay.MapController2
import app.map.overlay.OverlayManager
import app.nav.LocalNavController
import app.track3.AnimTrackViewModel
import app.track3.ButtonLabelContent
import app.track3.ComposeContent
import app.track3.CameraChanged
import app.track3.DialogContentComposable
import app.track3.DismissDialog
import app.track3.EmitEventAction
import app.track3.GpsState
import app.track3.HistoryDay
import app.track3.HistoryRangePickerState
import app.track3.LightingDay
import app.track3.MapToolAction
import app.track3.MapViewModel
import app.track3.ModalContent
import app.track3.ComposeEffectAction
import app.track3.SettingsAction
import app.track3.ModeAction
import app.track3.OneDay
import app.track3.OpenHistoryRangePicker
import app.track3.ScreenBinder
import app.track3.SettingsDialogState
import app.track3.SportsDay
import app.track3.TabSelector
import app.track3.TrackMapContent
import app.track3.UpdateHistoryRange
import app.track3.UpdateMapConfig
import com.baidu.mapapi.map.BaiduMap
import com.iq.map.baidu.BaiduMapHost
import com.iq.zujimap.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.track3.TrackToolbar
import app.map.ui.PermissionResultHandler
import app.track3.PaletteTokens
import home.ComposeLambda
import http2.DispatchTask
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import stubs.bind.Cmp

// The home (route "home"). MainActivity's body, which has no source, is what places the home's recovered parts;
// these are its composables, each in a restart group whose restart lambda is the recovered thunk that names it:
// AppHelper.drawMainScreen (ModeAction 0), HomeComposables.showHomeScreen, showHomeContainer and showActionButton
// (MapToolAction 2, 1 and 0), showNavItem (ScreenBinder) and showGpsInfo (ModeAction 1), util6 AppUtils.ContentContainer
// and ComposeHelper.TrackTitle (ComposeEffectAction 1 and 0), ComposeHelper.TrackPanel, DeviceUtils.MenuItemRow and
// util6 AppUtils.MainScreen (SettingsAction 0, 1 and 2), showClickableLabel (ComposeRecomposeUpdater 1); showLocationPanel is the
// Baidu map that the track pages' content (TrackMapContent) goes on.

/** The home route (ComposableRouteFactory 2, HomeComposables.showScaffoldContent): the main screen. */
@Composable
fun HomeScaffold() = AppHelper.drawMainScreen(h0.p_2.wrap(Modifier.fillMaxSize()), V.o_2.wrap(currentComposer), 0)

/** [content] in a restart group of [composer] ([key]) that the recovered [restart] lambda recomposes. */
internal fun hosted(composer: Any?, key: Int, restart: () -> Any, content: @Composable () -> Unit) {
    val c = composer as V.o_2
    c.a0(key)
    Cmp.run(c, 0, content)
    @Suppress("UNCHECKED_CAST")
    c.t()?.d = restart() as Function2<Any?, Any?, Any?>
}

/** AppHelper.drawMainScreen: the home screen of the footprint map's view model. */
fun drawMainScreen(modifier: ui.modifier.Modifier2, composer: Any?, changed: Int) =
    hosted(composer, 1027154823, { ModeAction(modifier, changed, 0) }) {
        val viewModel: MapViewModel = viewModel()
        HomeComposables.showHomeScreen(h0.p_2.wrap(modifier), viewModel, V.o_2.wrap(currentComposer), 0)
    }

/**
 * HomeComposables.showHomeScreen: the home's content ([contentContainer]) and the sheet the view model asks for
 * ([mainScreen]); back on the home the tracks are read again.
 */
fun showHomeScreen(modifier: h0.p_2?, viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, -1566081745, { MapToolAction(modifier, viewModel, changed, 2) }) {
        // Back on the home (from the picker, the login, the settings ...): the tracks are read again
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refreshTrigger.tryEmit(Unit) }
        app.util6.AppUtils.ContentContainer(modifier, viewModel, V.o_2.wrap(currentComposer), 0)
        app.util6.AppUtils.MainScreen(viewModel, V.o_2.wrap(currentComposer), 0)
    }

/**
 * util6 AppUtils.ContentContainer: the page of the tab ([showHomeContainer]) under the tabs ([trackTitle]), the menu
 * and the toolbar at the side of the track pages ([showActionButton]), and the drawer the menu opens.
 */
fun contentContainer(modifier: h0.p_2?, viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, 1112745318, { ComposeEffectAction(modifier, viewModel, changed, 1) }) {
        val tab by viewModel.trackTab.collectAsState()
        val scope = rememberCoroutineScope()
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        Box(h0.p_2.un(modifier) ?: Modifier) {
            HomeComposables.showHomeContainer(h0.p_2.wrap(Modifier.fillMaxSize()), viewModel, V.o_2.wrap(currentComposer), 0)
            app.ui3.ComposeHelper.TrackTitle(h0.p_2.wrap(Modifier.fillMaxWidth().statusBarsPadding()), viewModel, V.o_2.wrap(currentComposer), 0)
            if (tab != LightingDay && tab != SportsDay) {
                Column(Modifier.align(Alignment.CenterEnd).padding(end = 8.dp), horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The menu (PaletteTokens' MENU_ICON) opens the drawer (DispatchTask 6)
                    Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)) {
                        IconButton({ DispatchTask(6, scope, S.m0_2.wrap(drawerState)).invoke() }) { PaletteTokens.tokenB.r.invoke(currentComposer, 0) }
                    }
                    HomeComposables.showActionButton(h0.p_2.wrap(Modifier), viewModel, V.o_2.wrap(currentComposer), 0)
                }
            }
            // The drawer (home/ComposeLambda 1) over the home, while open: the backup, track management, account, dark
            // mode, feedback and about rows, the login row
            if (drawerState.isOpen || drawerState.targetValue == DrawerValue.Open) {
                val navController = LocalNavController.current
                val context = LocalContext.current
                ModalNavigationDrawer(
                    {
                        ModalDrawerSheet {
                            remember(scope, navController, context) { ComposeLambda(1, stubs.bind.Co.`in`(scope), v3.m_2.wrap(navController), context) }
                                .invoke(A.z_2.a, V.o_2.wrap(currentComposer), 0)
                        }
                    },
                    drawerState = drawerState
                ) {}
            }
        }
    }

/**
 * ComposeHelper.TrackTitle: the tabs (the day pager of home/ComposeLambda 2 once it is in): the fixed tabs, then the
 * day page; on the history tab its range, which a tap opens the range picker for.
 */
fun trackTitle(modifier: h0.p_2?, viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, -1868471590, { ComposeEffectAction(modifier, viewModel, changed, 0) }) {
        val tab by viewModel.trackTab.collectAsState()
        val page by viewModel.currentPage.collectAsState()
        val historyRangeText by viewModel.historyRangeText.collectAsState()
        Column(h0.p_2.un(modifier) ?: Modifier) {
            val selected = viewModel.tabs.indexOf(tab).let { if (it < 0) viewModel.tabs.size else it }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                viewModel.tabs.forEachIndexed { index, each ->
                    val select = remember(viewModel, index) { TabSelector(viewModel, index, 2) }
                    HomeComposables.showNavItem(stringResource(each.resId), 56f, index == selected, select, V.o_2.wrap(currentComposer), 0)
                }
                DayPage(page, selected == viewModel.tabs.size, viewModel)
            }
            if (tab == HistoryDay) {
                val openPicker = remember(viewModel) { eb.a_2 { viewModel.handleIntent(OpenHistoryRangePicker) } }
                HomeComposables.showClickableLabel(h0.p_2.wrap(Modifier.padding(start = 12.dp, top = 8.dp)), historyRangeText, openPicker,
                    V.o_2.wrap(currentComposer), 0)
            }
        }
    }

/**
 * util6 AppUtils.MainScreen: the sheet the view model asks for: the history range picker ([trackPanel]), the map
 * settings ([menuItemRow]), the GPS tips (showGpsInfo).
 */
fun mainScreen(viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, 560317402, { SettingsAction(viewModel, changed, 2) }) {
        val sheet by viewModel.uiState.collectAsState()
        if (sheet is HistoryRangePickerState) app.ui3.ComposeHelper.TrackPanel(viewModel, V.o_2.wrap(currentComposer), 0)
        if (sheet == SettingsDialogState) app.util5.DeviceUtils.MenuItemRow(viewModel, V.o_2.wrap(currentComposer), 0)
        if (sheet == GpsState) {
            HomeComposables.showGpsInfo(h0.p_2.wrap(Modifier), V.o_2.wrap(currentComposer), 0)
        }
    }

/** ComposeHelper.TrackPanel: the history range picker (ModalContent 0: DateRangeContent, whose confirm, DeferredActionFunction 21, sets the range and closes). */
fun trackPanel(viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, -1276512270, { SettingsAction(viewModel, changed, 0) }) {
        val picking = viewModel.uiState.collectAsState().value as? HistoryRangePickerState
        val dialog = rememberDialogState { viewModel.handleIntent(DismissDialog) }
        if (picking != null) BottomDialog(dialog, null) {
            val onRange = remember(viewModel) { { range: Long -> viewModel.handleIntent(UpdateHistoryRange(range)) } }
            ModalContent(picking.range, onRange, dialog, 0).invoke(V.o_2.wrap(currentComposer), 0)
        }
    }

/** DeviceUtils.MenuItemRow: the map settings sheet (DialogContentComposable); a change goes to the view model, which keeps it. */
fun menuItemRow(viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, 1960115781, { SettingsAction(viewModel, changed, 1) }) {
        val mapConfig by viewModel.mapConfig.collectAsState()
        val dialog = rememberDialogState { viewModel.handleIntent(DismissDialog) }
        BottomDialog(dialog, null) {
            DialogContentComposable(mapConfig, { config: MapConfig -> viewModel.handleIntent(UpdateMapConfig(config)) }, dialog, 1)
                .invoke(V.o_2.wrap(currentComposer), 0)
        }
    }

/** HomeComposables.showClickableLabel: [text] in [modifier]; a tap runs [onClick] (the history tab's range line). */
fun showClickableLabel(modifier: h0.p_2?, text: String, onClick: eb.a_2, composer: Any?, changed: Int) =
    hosted(composer, -712407962, { app.track3.ComposeRecomposeUpdater(modifier, text, onClick, changed, 1) }) {
        Text(text, (h0.p_2.un(modifier) ?: Modifier).clickable { onClick.invoke() })
    }

/** The day page's tab: its day, and the arrows to the day before and after (EmitEventAction 1 and 2). */
@Composable
private fun DayPage(page: OneDay, selected: Boolean, viewModel: MapViewModel) {
    Row(Modifier.height(48.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        val select = remember(viewModel) { TabSelector(viewModel, viewModel.tabs.size, 2) }
        Icon(painterResource(R.drawable.ic_home_prev), null,
            Modifier.size(20.dp).clickable { select.invoke(); EmitEventAction(true, viewModel, 1).invoke() })
        HomeComposables.showNavItem(page.label, 88f, selected, select, V.o_2.wrap(currentComposer), 0)
        Icon(painterResource(R.drawable.ic_home_next), null,
            Modifier.size(20.dp).clickable { select.invoke(); EmitEventAction(true, viewModel, 2).invoke() })
    }
}

/** HomeComposables.showNavItem: a tab's [label], [width] dp wide, bold and in the accent colour while [selected]. */
fun showNavItem(label: String, width: Float, selected: Boolean, onClick: eb.a_2, composer: Any?, changed: Int) =
    hosted(composer, 1447153209, { ScreenBinder(label, width, selected, onClick, changed) }) {
        Text(
            label,
            Modifier.width(width.dp).height(48.dp).clickable { onClick.invoke() }.padding(top = 14.dp),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }

/**
 * HomeComposables.showHomeContainer: the page of the tab: the lit cities (AppHelper.drawFootprintScreen) on the
 * lighting tab; the sport home on the 运动 tab; the Baidu map with the tab's content (TrackMapContent) on the others.
 */
fun showHomeContainer(modifier: h0.p_2?, viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, -228743017, { MapToolAction(modifier, viewModel, changed, 1) }) {
        val tab by viewModel.trackTab.collectAsState()
        if (tab == LightingDay) {
            AppHelper.drawFootprintScreen(modifier, V.o_2.wrap(currentComposer), 0)
        } else if (tab == SportsDay) {
            // The 运动 page (util6 AppUtils.ScreenContent), its clicks handled by ActionHandler kind 3; the goal sheet while asked for
            val context = LocalContext.current
            val nav = v3.m_2.wrap(LocalNavController.current)
            val goal = remember { V.b_2.v(false) }
            val onNext = remember(nav) { app.map.track.ActionHandler(3, context, nav, goal) }
            // Back on the page (a run kept, records paged in): the mileage counts the records up to now
            val sports: app.sport.motion.MotionViewModel = viewModel()
            androidx.lifecycle.compose.LifecycleResumeEffect(sports) {
                sports.refreshTime.value = maxOf(app.config.TimeUtils.currentTime(), sports.refreshTime.value + 1)
                onPauseOrDispose {}
            }
            app.util6.AppUtils.ScreenContent(onNext, V.o_2.wrap(currentComposer), 0)
            if (goal.value as Boolean) {
                app.ui3.ComposeHelper.ExerciseStartDialog(0, V.o_2.wrap(currentComposer), eb.a_2 { goal.value = false }, app.map.ui.GridContentBuilder(goal, nav, 2))
            }
        } else {
            val context = LocalContext.current
            val navController = LocalNavController.current
            val animation: AnimTrackViewModel = viewModel()
            val scope = rememberCoroutineScope()
            val snapshots = remember { BlockHolder() }
            // The travel share (the toolbar's share) takes the map's picture
            viewModel.mapCapture.capture = { withContext(Dispatchers.Main) { snapshots.block() } }
            val mode = remember { mutableStateOf<Any?>(tab) }.apply { value = tab }
            val selection = remember { mutableStateOf<Any?>(null) }
            val content = remember(viewModel, animation, navController) {
                TrackMapContent(viewModel, animation, context, v3.m_2.wrap(navController), viewModel.mapOptions, scope, mode, selection)
            }
            // The camera shows the photos in view (MapViewModel's camera bounds)
            val onStatusChange = remember(viewModel) {
                { status: Any? -> viewModel.handleIntent(CameraChanged(status as com.baidu.mapapi.map.MapStatus)) }
            }
            HomeComposables.showLocationPanel(modifier, viewModel.mapOptions, null, null, onStatusChange, null, snapshots, content,
                V.o_2.wrap(currentComposer), 0)
        }
    }

/**
 * HomeComposables.showLocationPanel: the Baidu map, moved by [camera] and pictured by [snapshots]; [onLoaded] when it
 * is there, each camera change to [onStatusChange] (the map node's callback); [onClick] and [onLongClick] have no
 * listener of the map to go to (the node's place listener takes the map's taps); [content] composes over the map (a
 * composition of its own, whose applier adds the markers and lines it emits to the map).
 */
fun showLocationPanel(
    modifier: h0.p_2?, camera: MapController2, onLoaded: eb.a_2?, onClick: Function1<*, *>?, onStatusChange: Function1<*, *>?,
    onLongClick: Function1<*, *>?, snapshots: BlockHolder, content: Any, composer: Any?, changed: Int,
) = Cmp.run(composer, 0) {
    @Suppress("UNCHECKED_CAST")
    val status = onStatusChange as Function1<Any?, Any?>?
    BaiduMapHost(h0.p_2.un(modifier) ?: Modifier, camera, BaiduMap.MAP_TYPE_NORMAL, snapshots, onStatusChange = status?.let { { mapStatus -> it(mapStatus) } }) {
        val map = (currentComposer.applier as OverlayManager).map
        DisposableEffect(map) {
            (onLoaded as eb.a_2?)?.invoke()
            onDispose {}
        }
        @Suppress("UNCHECKED_CAST")
        (content as kotlin.jvm.functions.Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }
}

/**
 * HomeComposables.showActionButton: the toolbar of the map pages (TrackToolbar): play, 更多 (the map settings), the
 * album, share (the day's travel), my location, whose prompt asks for the location permission while none is granted.
 */
fun showActionButton(modifier: h0.p_2?, viewModel: MapViewModel, composer: Any?, changed: Int) =
    hosted(composer, 1790436561, { MapToolAction(modifier, viewModel, changed, 0) }) {
        val context = LocalContext.current
        val navController = LocalNavController.current
        val scope = rememberCoroutineScope()
        val locationPrompt = remember { V.b_2.v(false) }
        if (locationPrompt.value == true) PermissionResultHandler(2, locationPrompt).invoke(V.o_2.wrap(currentComposer), 0)
        Surface(h0.p_2.un(modifier) ?: Modifier, shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)) {
            TrackToolbar(true, scope, viewModel, v3.m_2.wrap(navController), context, locationPrompt)
        }
    }

/** HomeComposables.showGpsInfo: the GPS tips (ComposeContent's GPS title and text), closed with ButtonLabelContent's "知道了". */
fun showGpsInfo(modifier: ui.modifier.Modifier2?, composer: Any?, changed: Int) =
    hosted(composer, -1083542861, { ModeAction(modifier, changed, 1) }) {
        val viewModel: MapViewModel = viewModel()
        AlertDialog(
            { viewModel.handleIntent(DismissDialog) },
            { TextButton({ viewModel.handleIntent(DismissDialog) }) { ButtonLabelContent.TEXT_BUTTON(this) } },
            modifier ?: Modifier,
            title = ComposeContent.GPS_SIGNAL_TITLE,
            text = ComposeContent.GPS_SIGNAL_HINT,
        )
    }
