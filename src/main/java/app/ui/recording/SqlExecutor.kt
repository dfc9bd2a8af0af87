package app.ui.recording

import http2.DispatchTask
import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import androidx.compose.foundation.gestures.awaitEachGesture

import android.content.Context
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.ApiFactory
import app.feedback.CacheManager
import app.holder.BlockHolder
import app.media.UserSession
import app.track3.AnimTrackViewModel
import app.track3.Delete
import app.track3.Import
import app.track3.ImportTrack
import app.bean.ImportTrackBean
import app.track3.MarkerReset
import app.track3.MarkerResult
import app.track3.Models
import app.map.track.WatermarkContent
import app.viewer.ModelViewer
import app.viewer.ViewerFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import app.track3.MoveAction
import app.track3.PrimaryMenuAction
import app.track3.SecondaryMenuAction
import app.track3.SwitchLineType
import app.backup.TrailComposables
import app.dialog.BottomDialog
import app.dialog.rememberDialogState
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.MaterialTheme
import app.track3.TrackPointUpdate
import app.track3.runTrackSnapshot
import app.ui.TitleBar
import app.ui.navigator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.background.ButtonStyles
import app.background.ChipStyles
import app.background.ResetAction
import app.background.SearchContentLambda
import app.background.TabContent
import app.backup.ScreenLambda
import app.background.MotionManager
import app.background.PlaceSearchViewModel
import app.background.QueryUpdateAction
import app.background.TabClick
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.launch

/**
 * The screens of the footprint animation editor (routes "animation_edit", SqlExecutor.AnimationEditScreen
 * of the route table, and "anim_track_add"): the places of the animation in their order, each with
 * the vehicle it travels with, the line type between them, the Excel sheet and the draft, and the
 * video made of them.
 */
object SqlExecutor {
    /** A message in a dialog (ActionHandler kind 1): [title], [text], and 确定, which closes it ([onDismiss]). */
    @JvmStatic
    fun Content(title: String, text: String, onDismiss: Function0<*>, composer: V.o_2, changed: Int) = Cmp.run(composer, changed) {
        AlertDialog({ onDismiss() }, { TextButton({ onDismiss() }) { Text("确定") } }, title = { Text(title) }, text = { Text(text) })
    }

    /** Whether the screen is wide (600dp and more, a tablet's), as the unlock card reads it with its composer. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun isWideLayout(composer: androidx.compose.runtime.Composer): Boolean =
        (composer.consume(androidx.compose.ui.platform.LocalConfiguration)).screenWidthDp >= 600

    /** One gesture after another on the pointer input ([block] for each: awaitEachGesture), for as long as the input lives. */
    @JvmStatic
    suspend fun execute(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)

    /**
     * The state of [permissions] (accompanist's rememberMultiplePermissionsState, as the made-up-name group
     * app.flow.ItemListCheck reads), [onResult] getting each request's answers; remembered in [composer].
     */
    @JvmStatic
    @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
    fun rememberPermission(permissions: List<String>, onResult: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int): app.model.ItemGroup {
        var state: com.google.accompanist.permissions.MultiplePermissionsState? = null
        Cmp.run(composer, changed) {
            @Suppress("UNCHECKED_CAST")
            state = com.google.accompanist.permissions.rememberMultiplePermissionsState(permissions) {
                (onResult as Function1<Any?, Any?>?)?.invoke(it)
            }
        }
        return app.model.ItemGroup(state!!)
    }

    /** A size or count of a layout is not negative (core.util.MiscUtils.requireValid's check of each). */
    @JvmStatic
    fun check(value: Int) = require(value >= 0) { "size $value must not be negative" }

    /** The line types the editor offers (AnimTrackViewModel's selectedType). */
    private val lineTypes = listOf("曲线", "直线", "驾车", "骑行", "公交", "步行")

    /** ComposableRouteFactory calls this screen as AnimationEditScreen(changed, composer). */
    @JvmStatic
    fun AnimationEditScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { AnimationEditScreen() } }

    @Composable
    fun AnimationEditScreen() {
        val nav = navigator()
        val context = LocalContext.current
        val entry = remember { nav.currentBackStackEntry!! }
        val viewModel: AnimTrackViewModel = viewModel()
        val pointsState = viewModel.points.collectAsState()
        val points by pointsState
        val lineType by viewModel.lineTypeFlow.collectAsState()
        val scope = rememberCoroutineScope()
        val snapshots = remember { BlockHolder() }
        var clearing by remember { mutableStateOf(false) }
        var routeSettings by remember { mutableStateOf(false) }
        val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) viewModel.handleAction(Import(uri))
        }
        // A place picked on the add page comes back in this entry's saved state.
        LaunchedEffect(entry) {
            entry.savedStateHandle.getStateFlow<AnimTrackPointBean?>("result_point", null).collect {
                if (it != null) {
                    entry.savedStateHandle.remove<AnimTrackPointBean>("result_point")
                    viewModel.handleAction(TrackPointUpdate(it))
                }
            }
        }
        // LoadTrackJob: the places of a template ("制作同款") come as "points" (PointsLoader), the range of the
        // home's tracks to animate as "anim_import_from_track" (AnimImportStarter), in this entry's saved state.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(entry) { (app.track3.LoadTrackJob(v3.m_2.wrap(nav), viewModel, null) as suspend CoroutineScope.() -> Unit)(this) }
        Column(Modifier.fillMaxSize()) {
            TitleBar("足迹动画")
            if (viewModel.loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
            app.effects.AppUtils.TrackMapContent(h0.p_2.wrap(Modifier.fillMaxWidth().height(220.dp)), viewModel, snapshots, V.o_2.wrap(currentComposer), 0)
            // The line between the places: TrailComposables' route settings in a sheet
            TextButton({ routeSettings = true }, Modifier.padding(horizontal = 8.dp)) { Text("路线设置：" + lineTypes[lineType]) }
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = viewModel.scrollState.r) {
                itemsIndexed(points, key = { _, it -> it.uuid }) { index, point ->
                    PointRow(index, point, points.size,
                        onEdit = {
                            entry.savedStateHandle["point"] = point
                            entry.savedStateHandle["tab"] = 1
                            nav.navigate("anim_track_add")
                        },
                        onVehicle = {
                            entry.savedStateHandle["point"] = point
                            entry.savedStateHandle["tab"] = 0
                            nav.navigate("anim_track_add")
                        },
                        onMove = { viewModel.handleAction(MoveAction(point.uuid, it)) },
                        onDelete = { viewModel.handleAction(Delete(point.uuid)) })
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TextButton({ clearing = true }) { Text("清空") }
                TextButton({ importer.launch(arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel")) }) { Text("导入Excel") }
                TextButton({ viewModel.handleAction(MarkerResult) }) { Text("导出Excel") }
                TextButton({ viewModel.handleAction(PrimaryMenuAction) }) { Text("保存草稿") }
                TextButton({ viewModel.handleAction(SecondaryMenuAction) }) { Text("加载草稿") }
                TextButton({
                    val now = System.currentTimeMillis()
                    viewModel.handleAction(ImportTrack(ImportTrackBean(now - 30L * 24 * 3600 * 1000, now)))
                }) { Text("导入足迹") }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // DispatchTask 5: at most 50 places; the add page opens without a place to edit
                OutlinedButton({ DispatchTask(5, v3.m_2.wrap(nav), pointsState).invoke() }, Modifier.weight(1f)) { Text("添加地点") }
                Button({ scope.launch { runTrackSnapshot(points, viewModel, snapshots, context) } }, Modifier.weight(1f)) { Text("生成视频") }
            }
        }
        if (routeSettings) {
            val sheet = rememberDialogState { routeSettings = false }
            val colors = S.T_2.of(MaterialTheme.colorScheme)
            BottomDialog(sheet, null) { TrailComposables(5, viewModel, sheet, colors).invoke(currentComposer, 0) }
        }
        if (clearing) {
            AlertDialog(onDismissRequest = { clearing = false },
                confirmButton = { TextButton({ clearing = false; viewModel.handleAction(MarkerReset) }) { Text("确定") } },
                dismissButton = { TextButton({ clearing = false }) { Text("取消") } },
                text = { Text("清空全部地点？") })
        }
    }

    @Composable
    private fun PointRow(
        index: Int, point: AnimTrackPointBean, count: Int,
        onEdit: () -> Unit, onVehicle: () -> Unit, onMove: (Int) -> Unit, onDelete: () -> Unit,
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("${index + 1}", Modifier.padding(end = 8.dp))
            Column(Modifier.weight(1f).clickable(onClick = onEdit)) {
                Text(if (point.isEmpty) (if (index == 0) "选择起点" else "选择地点") else point.name.ifEmpty { "…" })
                if (point.remark.isNotEmpty()) Text(point.remark)
            }
            if (index < count - 1) {
                val model = Models.all.firstOrNull { it.name == point.model }
                TextButton(onVehicle) { Text(model?.nameZh ?: "交通工具") }
            }
            if (index > 0) TextButton({ onMove(-1) }) { Text("上移") }
            if (index < count - 1) TextButton({ onMove(1) }) { Text("下移") }
            if (count > 2) TextButton(onDelete) { Text("删除") }
        }
    }

    /**
     * The places on the map: a marker each (drawn by the view model) and the line through them; as the recovered
     * code names it, app.effects.AppUtils.TrackMapContent.
     */
    @Composable
    internal fun TrackMap(modifier: Modifier, viewModel: AnimTrackViewModel, snapshots: BlockHolder) {
        val points by viewModel.points.collectAsState()
        val context = LocalContext.current
        val mapView = remember { MapView(context) }
        val route by viewModel.routeItems.collectAsState()
        DisposableEffect(mapView) {
            viewModel.mapController.setMap(mapView.map)
            snapshots.setMap(mapView.map)
            onDispose {
                viewModel.mapController.setMap(null)
                snapshots.setMap(null)
                mapView.onDestroy()
            }
        }
        AndroidView({ mapView.apply { layoutParams = ViewGroup.LayoutParams(-1, -1) } }, modifier) {
            drawTrack(it.map, points, route)
        }
    }

    private fun drawTrack(map: BaiduMap, points: List<AnimTrackPointBean>, route: List<LatLng>) {
        map.clear()
        val placed = points.filter { !it.isEmpty }
        placed.forEach { point ->
            point.bitmap?.let { map.addOverlay(MarkerOptions().position(point.positionState.getPosition()).icon(it)) }
        }
        if (route.size >= 2) {
            map.addOverlay(PolylineOptions().points(route).width(8).color(0xFF4A90E2.toInt()))
        }
    }

    /**
     * The add page: a place found by its name (PlaceSearchViewModel) or picked on the map. The
     * place goes back to the editor as "result_point"; a place being edited keeps its uuid. The
     * search is drawn by the recovered place search parts: its tabs (ChipStyles' labels under
     * SearchContentLambda 0's indicator), its field (ButtonContent's icon and hint, submitted by
     * ScreenLambda 4). A place being edited also has its vehicle and its remark, in the tabs of
     * TabContent (ResetAction picks one): the vehicles, the remark
     * (SearchContentLambda 1); "确定" (ButtonStyles) keeps them.
     */
    @Composable
    fun AnimTrackAddScreen() {
        val nav = navigator()
        val context = LocalContext.current
        val editing = remember { nav.previousBackStackEntry?.savedStateHandle?.get<AnimTrackPointBean>("point") }
        val startTab = remember { nav.previousBackStackEntry?.savedStateHandle?.get<Int>("tab") ?: 0 }
        // The search runs in the recovered PlaceSearchViewModel: the query, the tab (0 in China by
        // the map SDK's search, 1 abroad by the server's geocoding), the places found.
        val search: PlaceSearchViewModel = viewModel { PlaceSearchViewModel(editing ?: AnimTrackPointBean()) }
        val query by search.queryState.collectAsState()
        val tabState = search.pageIndex.collectAsState()
        val results by search.state.collectAsState()
        var picked by remember { mutableStateOf<LatLng?>(null) }
        // ScreenLambda 4 reads the query as the shrunk TextFieldValue
        val queryState = remember { mutableStateOf<Any?>(null) }
        queryState.value = W0.w_2.wrap(query)
        val focus = m0.i_2.wrap(LocalFocusManager.current)
        @Suppress("UNCHECKED_CAST")
        val submit = remember(search) { ScreenLambda(4, search, focus, V.X_2.wrap(queryState)) as KeyboardActionScope.() -> Unit }
        fun done(bean: AnimTrackPointBean) {
            nav.previousBackStackEntry?.savedStateHandle?.set("result_point", bean)
            nav.popBackStack()
        }
        fun done(name: String, position: LatLng) = done(
            editing?.copy(name = name, positionState = MarkerState(position)) ?: AnimTrackPointBean(name, MarkerState(position))
        )
        Column(Modifier.fillMaxSize()) {
            TitleBar(if (editing == null) "添加地点" else "修改地点")
            @Suppress("UNCHECKED_CAST")
            PrimaryTabRow(tabState.value, indicator = SearchContentLambda(0, tabState) as @Composable TabIndicatorScope.() -> Unit) {
                listOf(ChipStyles.styleB, ChipStyles.styleC).forEachIndexed { index, label ->
                    Tab(tabState.value == index, { search.onAction(TabClick(index)) }, text = label.r as @Composable () -> Unit)
                }
            }
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(query, { search.onAction(QueryUpdateAction(it)) }, Modifier.fillMaxWidth().padding(8.dp),
                leadingIcon = ChipStyles.styleD.r as @Composable () -> Unit,
                placeholder = ButtonStyles.styleC.r as @Composable () -> Unit,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = submit))
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(results) { poi ->
                    Column(Modifier.fillMaxWidth().clickable { done(poi.name, poi.location) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(poi.name)
                        Text(poi.address.orEmpty())
                    }
                }
            }
            if (editing != null && !editing.isEmpty) {
                PlaceDetails(editing, startTab, Modifier.weight(4f)) { done(it) }
            } else {
                PickMap(context, null) { picked = it }
                Button({ picked?.let { done("", it) } }, Modifier.fillMaxWidth().padding(8.dp), enabled = picked != null) { Text("使用地图选点") }
            }
        }
    }

    /**
     * A place's vehicle and remark (the tabs 交通工具 and 文字注释), kept by "确定". The vehicle's tab is the model picker
     * (WatermarkContent 2): the picked model's 3D view above the models, those of groups not unlocked marked locked.
     */
    @Composable
    private fun PlaceDetails(place: AnimTrackPointBean, startTab: Int, modifier: Modifier, onDone: (AnimTrackPointBean) -> Unit) {
        val page = remember { runtime.ComposerStack(startTab) }
        val selected = remember { V.c0_2(page) }
        val picked = remember { V.c0_2(Models.all.indexOfFirst { it.name == place.model }) }
        val remark = remember { mutableStateOf(TextFieldValue(place.remark)) }
        // The unlocked groups of models, one bit each (group 0 is free)
        val unlocked = remember { MutableStateFlow<Any?>(1L) }
        LaunchedEffect(Unit) {
            if (UserSession.isLoggedIn()) try {
                unlocked.value = ApiFactory.apiRef.listUnlockGroup().fold(1L) { mask, group -> mask or (1L shl group) }
            } catch (e: Exception) { }
        }
        // The preview's viewer, run on the main thread at once; freed with the page.
        val helper = remember { ViewerFacade(CoroutineScope(Dispatchers.Main.immediate), ModelViewer(null)) }
        DisposableEffect(helper) { onDispose { helper.destroy() } }
        Column(modifier.fillMaxWidth()) {
            TabRow(page.intValue, indicator = { positions ->
                TabContent(selected, 0).b(positions.map { S.w2_2.wrap(it) }, V.o_2.wrap(currentComposer), 0)
            }) {
                @Suppress("UNCHECKED_CAST")
                for (index in 0..1) {
                    Tab(page.intValue == index, ResetAction(page, index) as () -> Unit,
                        content = TabContent(selected, index + 1) as @Composable ColumnScope.() -> Unit)
                }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                if (page.intValue == 0) {
                    WatermarkContent(sb.a0_2(unlocked), Models.all, picked, helper, 2).invoke(null, V.o_2.wrap(currentComposer), 0)
                } else {
                    RemarkField(remark)
                }
            }
            @Suppress("UNCHECKED_CAST")
            Button({
                val vehicle = Models.all.getOrNull(picked.j())
                onDone(place.copy(model = vehicle?.name ?: place.model, icon = vehicle?.icon ?: place.icon, remark = remark.value.text))
            }, Modifier.fillMaxWidth().padding(8.dp)) { ButtonStyles.styleB.r.invoke(currentComposer, 0) }
        }
    }

    /** The place's remark (SearchContentLambda 1). */
    @Composable
    private fun RemarkField(remark: androidx.compose.runtime.MutableState<TextFieldValue>) {
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(true, content = SearchContentLambda(1, remark) as @Composable AnimatedVisibilityScope.() -> Unit)
    }

    /** A map to pick a place on by tapping it. */
    @Composable
    private fun PickMap(context: Context, start: LatLng?, onPick: (LatLng) -> Unit) {
        val mapView = remember {
            MapView(context).apply {
                map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                    override fun onMapClick(point: LatLng) {
                        map.clear()
                        map.addOverlay(MarkerOptions().position(point))
                        onPick(point)
                    }

                    override fun onMapPoiClick(poi: MapPoi) {}
                })
                if (start != null) map.setMapStatus(CacheManager.newLatLng(start))
            }
        }
        DisposableEffect(mapView) { onDispose { mapView.onDestroy() } }
        AndroidView({ mapView }, Modifier.fillMaxWidth().height(240.dp))
    }
}
