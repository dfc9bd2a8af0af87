package app.captions

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.login.ui.PhoneAuthHelper
import app.track3.ShareLightJob
import app.media.DateFormats
import app.media.UserSession
import app.nav.LocalNavController
import app.permission.PermissionScreens
import app.track3.DismissDialog
import app.track3.DialogContentComposable
import app.track3.EmitEventAction
import app.track3.HistoryDay
import app.track3.SportsDay
import androidx.compose.ui.res.stringResource
import app.track3.HistoryRangePickerState
import app.track3.OpenHistoryRangePicker
import app.track3.UpdateHistoryRange
import app.track3.DateRangeContent
import app.database.migration.DeferredActionFunction
import app.track3.OneDay
import app.track3.SelectIndex
import app.track3.SettingsDialogState
import app.track3.TabBase
import app.track3.TodayDay
import android.graphics.BitmapFactory
import app.track3.UpdateMapConfig
import app.track3.YesterdayDay
import app.track3.tabRange
import app.backup.MapConfig
import app.dialog.BottomDialog
import app.dialog.rememberDialogState
import app.display.DisplayUtil
import androidx.compose.runtime.currentComposer
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import app.track3.MapViewModel
import app.util2.CommonUtils
import com.iq.track.bean.TrackEntity
import com.iq.track.repository.TrackDB
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.gson.JsonPrimitive
import com.iq.zujimap.R
import com.iq.zujimap.bean.AdminAreaBean
import com.iq.zujimap.bean.MapStatisticBean
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.track3.TrackToolbar
import app.track3.PaletteTokens
import home.ComposeLambda
import http2.DispatchTask
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import app.map.ui.PermissionResultHandler

/** The map source of the lit cities and its point layer (as CityLightStyle names them). */
const val LIT_SOURCE = "light_up_cities"
const val LIT_LAYER = "light_up_cities_points"

/** The map source of the day tab's tracks and its line layer. */
const val TRACK_SOURCE = "footprint_tracks"
const val TRACK_LAYER = "footprint_tracks_line"

/** The map source of the history tab's points (the fixes of the history range) and its point layer. */
const val POINT_SOURCE = "footprint_points"
const val POINT_LAYER = "footprint_points_circle"

// The numbers of the statistics card: bold, in the app's highlight colour
private val highlight = SpanStyle(color = Color(0xFFCD51EE), fontSize = 16.sp, fontWeight = FontWeight.Bold)

/**
 * The home route (ComposableRouteFactory's homeScreen): the footprint map with the user's lit
 * cities, the tracks of the day tab and (on the history tab) the photo groups on the map stand-in, the day tabs and the China/World switch
 * on top, the toolbar (my location, share, settings, play) at the side and the statistics card at
 * the bottom.
 */
@Composable
fun HomeScaffold() {
    val navController = LocalNavController.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel: HomeViewModel = viewModel()
    val mapMode by viewModel.mapMode.collectAsState()
    val regionTab by viewModel.regionTab.collectAsState()
    val statistic by viewModel.statistic.collectAsState()
    val litFeatures by viewModel.litFeatures.collectAsState()
    // The footprint map's view model: the day tabs and pages, their tracks, the photos in view, the settings
    val footprint: MapViewModel = viewModel()
    val tab by footprint.trackTab.collectAsState()
    val page by footprint.currentPage.collectAsState()
    val tracks by footprint.trackPoints.collectAsState()
    val photos by footprint.mapOverlays.collectAsState()
    val mapConfig by footprint.mapConfig.collectAsState()
    val sheet by footprint.uiState.collectAsState()
    val collects by footprint.userAreas.collectAsState()
    val historyPoints by footprint.historyTracks.collectAsState()
    val historyRangeText by footprint.historyRangeText.collectAsState()
    val dayTab = when {
        tab == TodayDay -> 0
        tab == YesterdayDay -> 1
        tab == HistoryDay -> 2
        tab is OneDay -> 3
        tab == SportsDay -> 4
        else -> -1
    }

    // Back on the home (from picking cities, logging in, the map settings ...): the data is read again
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.refresh()
        footprint.refreshTrigger.tryEmit(Unit)
    }

    val mapView = remember { MapView(context) }
    val litSource = remember { GeoJsonSource.Builder(LIT_SOURCE).build() }
    val trackSource = remember { GeoJsonSource.Builder(TRACK_SOURCE).build() }
    val pointSource = remember { GeoJsonSource.Builder(POINT_SOURCE).build() }
    var style by remember { mutableStateOf<Style?>(null) }
    val photoMarkers = remember { mapView.annotations.createPointAnnotationManager() }
    val collectMarkers = remember { mapView.annotations.createPointAnnotationManager() }
    DisposableEffect(mapView) {
        mapView.onStart()
        // The part of the map in view picks the photos; a photo marker opens its group's photos
        mapView.getMapboxMap().subscribeCameraChanged { footprint.shouldRenderDialog.value = visibleBounds(mapView) }
        photoMarkers.addClickListener {
            navController.navigate("album_city_detail?ids=" + it.data!!.asString) { launchSingleTop = true }
            true
        }
        mapView.getMapboxMap().loadStyle(Style.STANDARD) { loaded ->
            litSource.bindTo(loaded)
            CircleLayer(LIT_LAYER, LIT_SOURCE).circleColor("#9dedff").bindTo(loaded)
            trackSource.bindTo(loaded)
            LineLayer(TRACK_LAYER, TRACK_SOURCE).bindTo(loaded)
            pointSource.bindTo(loaded)
            CircleLayer(POINT_LAYER, POINT_SOURCE).bindTo(loaded)
            style = loaded
        }
        onDispose {
            mapView.onStop()
            mapView.onDestroy()
        }
    }
    LaunchedEffect(style, litFeatures) {
        if (style != null) litSource.featureCollection(litFeatures)
    }
    // The history tab shows the points of its range (TrackMapContent's "points"), the other tabs their tracks
    LaunchedEffect(style, tracks, tab) {
        if (style != null) trackSource.featureCollection(trackLines(if (tab == HistoryDay) emptyList() else tracks))
    }
    LaunchedEffect(style, historyPoints, tab) {
        if (style != null) pointSource.featureCollection(FeatureCollection.fromFeatures(
            (if (tab == HistoryDay) historyPoints else emptyList()).map { Feature.fromGeometry(Point.fromLngLat(it.longitude, it.latitude)) }
        ))
    }
    // The tracks in the line width and colour of the map settings
    LaunchedEffect(style, mapConfig) {
        style?.setStyleLayerProperty(TRACK_LAYER, "line-width", Value(mapConfig.lineWidth / DisplayUtil.density.toDouble()))
        style?.setStyleLayerProperty(TRACK_LAYER, "line-color", Value(String.format("#%06x", mapConfig.lineHuePx and 0xffffff)))
    }
    // Photos show on the history tab, all of them (MapBoundsCalculator), while the gallery can be read
    LaunchedEffect(photos) {
        photoMarkers.deleteAll()
        if (PermissionScreens.canReadGallery(context)) {
            photoMarkers.create(photos.mapNotNull { group ->
                group.extra?.let {
                    PointAnnotationOptions().withPoint(Point.fromLngLat(group.lng, group.lat)).withIconImage(it.bitmap)
                        .withData(JsonPrimitive(group.ids.joinToString(".")))
                }
            })
        }
    }
    // The favourite places on the tabs of the recorded history (TrackMapContent's collects layer)
    LaunchedEffect(collects, tab) {
        collectMarkers.deleteAll()
        if (tab is TabBase) {
            val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_marker_collect)
            collectMarkers.create(collects.map {
                PointAnnotationOptions().withPoint(Point.fromLngLat(it.longitude, it.latitude)).withIconImage(icon)
                    .withData(JsonPrimitive(it.name))
            })
        }
    }
    LaunchedEffect(mapMode) {
        // China: the middle of the country at zoom 2.2 (app.area.MapViewModel's camera); World: all of it
        val camera = if (mapMode == 0) {
            CameraOptions(Point.fromLngLat(104.0, 35.0), null, null, 2.2, null, null, null)
        } else {
            CameraOptions(Point.fromLngLat(0.0, 20.0), null, null, 0.0, null, null, null)
        }
        mapView.getMapboxMap().setCamera(camera)
    }

    // Set by the toolbar's my location while no location permission is granted: the prompt asks for it
    val locationPrompt = remember { V.b_2.v(false) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    if (locationPrompt.value == true) PermissionResultHandler(2, locationPrompt).invoke(V.o_2.wrap(currentComposer), 0)
    // The travel share (the toolbar's share) takes the map's picture
    footprint.mapCapture.capture = { withContext(Dispatchers.Main) { mapView.snapshot() } }

    Box(Modifier.fillMaxSize()) {
        AndroidView({ mapView }, Modifier.fillMaxSize())
        if (tab == SportsDay) Surface(Modifier.fillMaxSize()) { app.sport.motion.SportHome(navController) }
        Column(Modifier.fillMaxWidth().statusBarsPadding()) {
            DayTabs(dayTab, page.label, { EmitEventAction(dayTab == 3, footprint, if (it < 0) 1 else 2).invoke() }) {
                footprint.handleIntent(SelectIndex(listOf(5, 6, 1, footprint.tabs.size, 3)[it]))
            }
            // The history tab's range, which opens its picker
            if (tab == HistoryDay) {
                Text(historyRangeText, Modifier.padding(start = 12.dp, top = 8.dp).clickable { footprint.handleIntent(OpenHistoryRangePicker) })
            }
            if (tab != SportsDay) RegionSwitch(mapMode, Modifier.padding(12.dp)) { viewModel.mapMode.value = it }
        }
        if (tab != SportsDay) Column(
            Modifier.align(Alignment.CenterEnd).padding(end = 8.dp),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The menu (PaletteTokens' MENU_ICON) opens the drawer (DispatchTask 6)
            Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)) {
                IconButton({ DispatchTask(6, scope, S.m0_2.wrap(drawerState)).invoke() }) { PaletteTokens.tokenB.r.invoke(currentComposer, 0) }
            }
            // The toolbar (TrackToolbar): play, 更多 (the map settings), the album, share (the day's travel), my location
            Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)) {
                TrackToolbar(true, scope, footprint, v3.m_2.wrap(navController), context, locationPrompt)
            }
            // The lit cities shared (until the home's recovered body brings its own entry)
            ToolbarButton(R.drawable.ic_action_share, "分享点亮城市") {
                if (!UserSession.isLoggedIn()) {
                    PhoneAuthHelper.getInstance(context).openLoginPage(context)
                } else {
                    val bitmap = mapView.snapshot()
                    scope.launch { shareLitCities(context, navController, bitmap, viewModel.litAreas.value, statistic) }
                }
            }
        }
        if (tab != SportsDay) Column(
            Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LightUpButton {
                // As OpenPageAction 0 does: the picker behind the login gate
                if (!UserSession.isLoggedIn()) {
                    PhoneAuthHelper.getInstance(context).openLoginPage(context)
                } else {
                    navController.navigate("pick_city") { launchSingleTop = true }
                }
            }
            StatisticsCard(statistic, mapMode, regionTab, Modifier.padding(top = 12.dp)) { viewModel.regionTab.value = it }
        }
        // The drawer (home/ComposeLambda 1) over the home, while open: the backup, track management, account, dark mode,
        // feedback and about rows, the login row
        if (drawerState.isOpen || drawerState.targetValue == DrawerValue.Open) {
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
    val picking = sheet
    if (picking is HistoryRangePickerState) {
        // The history range picker (ModalContent 0: DateRangeContent, whose confirm sets the range and closes)
        val dialog = rememberDialogState { footprint.handleIntent(DismissDialog) }
        BottomDialog(dialog, null) {
            DateRangeContent(picking.range, DeferredActionFunction(21, { range: Long -> footprint.handleIntent(UpdateHistoryRange(range)) }, dialog))
        }
    }
    if (sheet == SettingsDialogState) {
        // The settings sheet (DialogContentComposable); a change goes to the view model, which keeps it
        val dialog = rememberDialogState { footprint.handleIntent(DismissDialog) }
        BottomDialog(dialog, null) {
            DialogContentComposable(mapConfig, { config: MapConfig -> footprint.handleIntent(UpdateMapConfig(config)) }, dialog, 1)
                .invoke(V.o_2.wrap(currentComposer), 0)
        }
    }
}

/** The tracks as lines of their positions. */
private fun trackLines(tracks: List<List<LatLng>>): FeatureCollection = FeatureCollection.fromFeatures(
    tracks.map { line -> Feature.fromGeometry(LineString.fromLngLats(line.map { Point.fromLngLat(it.longitude, it.latitude) })) }
)

/** The day tabs: today, yesterday, the history, and one day paged with the arrows. */
@Composable
private fun DayTabs(selected: Int, dayLabel: String, onMoveDay: (Long) -> Unit, onSelect: (Int) -> Unit) {
    ScrollableTabRow(selected, containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f), edgePadding = 0.dp) {
        listOf("今天", "昨天", "历史").forEachIndexed { index, title ->
            Tab(selected == index, { onSelect(index) }, text = { Text(title) })
        }
        Tab(selected == HomeViewModel.DAY, { onSelect(HomeViewModel.DAY) }) {
            Row(Modifier.height(48.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(R.drawable.ic_home_prev), null,
                    Modifier.size(20.dp).clickable { onSelect(HomeViewModel.DAY); onMoveDay(-1) }
                )
                Text(dayLabel, Modifier.padding(horizontal = 2.dp), maxLines = 1)
                Icon(
                    painterResource(R.drawable.ic_home_next), null,
                    Modifier.size(20.dp).clickable { onSelect(HomeViewModel.DAY); onMoveDay(1) }
                )
            }
        }
        Tab(selected == 4, { onSelect(4) }, text = { Text(stringResource(R.string.tab_sports)) })
    }
}

/** The pill that opens the city picker (WatermarkContent 3): the logo and "点亮足迹地图". */
@Composable
private fun LightUpButton(onClick: () -> Unit) {
    Surface(
        Modifier.width(200.dp).height(48.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(24.dp),
        color = Color(0xFFCD51EE)
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_watermark_logo), "点亮足迹地图", Modifier.size(24.dp), tint = Color.White)
            Text("点亮足迹地图", Modifier.padding(start = 5.dp), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The China/World switch: two pills. */
@Composable
private fun RegionSwitch(mode: Int, modifier: Modifier, onSelect: (Int) -> Unit) {
    Surface(modifier, shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)) {
        Row {
            listOf("中国", "世界").forEachIndexed { index, title ->
                Tab(
                    mode == index, { onSelect(index) },
                    Modifier.height(40.dp).width(64.dp),
                    unselectedContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                    text = { Text(title) }
                )
            }
        }
    }
}

@Composable
private fun ToolbarButton(icon: Int, description: String, onClick: () -> Any?) {
    Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)) {
        IconButton({ onClick() }) { Icon(painterResource(icon), description, Modifier.size(24.dp)) }
    }
}

/**
 * The statistics card: in China the city/province tabs, then "战胜 x% 的用户" and "点亮 n 个城市 点亮了
 * y%", counted for the level of the bean's type (1 provinces, 2 countries or regions, else cities).
 */
@Composable
private fun StatisticsCard(
    statistic: MapStatisticBean,
    mode: Int,
    regionTab: Int,
    modifier: Modifier,
    onSelectTab: (Int) -> Unit
) {
    Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.padding(bottom = 12.dp)) {
            // The tab row is shown only while the map shows China
            if (mode == 0) {
                TabRow(regionTab, containerColor = Color.Transparent) {
                    listOf("城市", "省份").forEachIndexed { index, title ->
                        Tab(regionTab == index, { onSelectTab(index) }, text = { Text(title) })
                    }
                }
            }
            Text(rankText(statistic), Modifier.padding(start = 16.dp, top = 8.dp), fontSize = 13.sp)
            Text(litText(statistic), Modifier.padding(start = 16.dp, top = 4.dp), fontSize = 13.sp)
        }
    }
}

/** "战胜 88% 的用户": the share of users with fewer lit places, rounded to a whole percent. */
fun rankText(statistic: MapStatisticBean): AnnotatedString = buildAnnotatedString {
    append("战胜 ")
    withStyle(highlight) { append(String.format(Locale.getDefault(), "%.0f%%", statistic.surpassUserPercent)) }
    append(" 的用户")
}

/** "点亮 3 个城市  点亮了 12.3%": the count of the bean's level and the share lit, to one decimal. */
fun litText(statistic: MapStatisticBean): AnnotatedString = buildAnnotatedString {
    val level = statistic.type
    append("点亮 ")
    withStyle(highlight) {
        append(
            when (level) {
                1 -> statistic.provinceCount
                2 -> statistic.countryCount
                else -> statistic.cityCount
            }.toString()
        )
    }
    append("个")
    append(
        when (level) {
            1 -> "省份"
            2 -> "国家或地区"
            else -> "城市"
        }
    )
    append("  点亮了 ")
    withStyle(highlight) { append(String.format(Locale.getDefault(), "%.1f%%", statistic.coverPercent)) }
}

/** The part of the map in view, as the photo query takes it. */
private fun visibleBounds(mapView: MapView): LatLngBounds {
    val bounds = mapView.getMapboxMap().coordinateBoundsForCamera(CameraOptions.Builder().build())
    return LatLngBounds.Builder()
        .include(LatLng(bounds.southwest.latitude(), bounds.southwest.longitude()))
        .include(LatLng(bounds.northeast.latitude(), bounds.northeast.longitude()))
        .build()
}

/**
 * Shares the lit cities: the map image is written to the cache, then ShareLightJob puts its path,
 * the lit cities (the sheet) and the statistics into the handle of the current entry and opens
 * "share_light".
 */
private suspend fun shareLitCities(
    context: Context, navController: NavHostController, bitmap: Bitmap, sheet: List<AdminAreaBean>, statistic: MapStatisticBean
) {
    val path = withContext(Dispatchers.IO) {
        // Each share overwrites the same file, in the external cache when there is one
        val file = File(context.externalCacheDir ?: context.cacheDir, "map.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
        file.absolutePath
    }
    // The job's body never suspends: it runs at once, on the main thread (navigation wants it)
    withContext(Dispatchers.Main) {
        ShareLightJob(v3.m_2.wrap(navController), path, ArrayList(sheet), statistic, null).m(kotlin.Unit)
    }
}
