/*
 * Holds the editor state for an animated track of places. The state is a list of point beans in a
 * state flow, the chosen line type, a map controller, and refresh and loading flags. User actions
 * enter through handleAction, which mostly launches coroutines on viewModelScope; their helper
 * objects read and write this view model's fields, and long jobs report through
 * TrackResultCallback before the loading flag is cleared. The line type and the points' positions
 * combine into routeItems, which becomes the drawn line. Marker icons are drawn onto bitmaps and
 * kept in two caches whose writes go under cacheMutex and iconMutex, and spreadsheet rows are
 * parsed here into AnimPoint records.
 */
package app.track3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.iq.zujimap.App
import com.iq.zujimap.bean.AnimPoint
import com.iq.zujimap.bean.AnimTrackPointBean
import app.media.AutoSaveBean as LocationRepositoryList
import app.media.AnimPointList
import app.media.LocationRepository
import app.media.LogConfig
import app.media.LogLevel
import app.media.ConfigManager as Prefs
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult.AddressComponent as MapCityStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException
import app.map.overlay.MapController2 as MapController
import app.map.overlay.MapDefaults
import app.viewer.ModelHelper
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.ss.usermodel.Sheet
import app.geo.CityNames
import app.util2.CommonUtils
import app.display.DisplayUtil as Dimens

class AnimTrackViewModel : ViewModel() {


    /**
     * modelHelper is lateinit and may never be assigned, so the isInitialized check lets the view
     * model be cleared without an UninitializedPropertyAccessException.
     */
    override fun onCleared() {
        if (::modelHelper.isInitialized) {
            modelHelper.destroy()
        }
    }

    // 后台任务的异常处理
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    val unknownPlace = "未知地点"
    /**
     * Two arguments formatted to six decimals each, joined by a comma, e.g. 39.9 and 116.4 give
     * "39.900000,116.400000".
     */
    val latLngFormat = "%1$.6f,%2$.6f"
    val pointsMutex = Mutex()
    /**
     * Starts with two empty beans at index 0 and 1, so a fresh editor shows a start slot and an
     * end slot; saveTrack treats this shape as nothing to save.
     */
    @JvmField val points = MutableStateFlow(listOf(AnimTrackPointBean(index = 0), AnimTrackPointBean(index = 1)))

    // 保护标记图标缓存的写入
    val cacheMutex = Mutex()

    // 生成的标记图标缓存
    private val markerCache = q.V_2<String, G5.e_2>(64)

    // 资源图片缓存
    private val iconCache = q.V_2<String, Bitmap>(16)

    /**
     * The camera starts on the cached location when LocationRepository has one, else on
     * MapDefaults.BEIJING_CENTER.
     */
    val mapController = MapController(
        G5.n_2(
            -2.14748365E9f,
            LocationRepository.loadCachedLocation()?.let { LatLng(it.latitude, it.longitude) } ?: MapDefaults.BEIJING_CENTER,
            -2.14748365E9f,
            5.0f,
            null,
        )
    )

    val scrollState = C.G_2(0, 0)

    private val pointOptions = lazy { listOf<AnimTrackPointBean>() }

    /**
     * No replay and two buffer slots with DROP_LATEST: emitting never suspends, a third pending
     * event is dropped, and events sent while nobody collects are lost.
     */
    private val events = MutableSharedFlow<Unit>(0, 2, BufferOverflow.DROP_LATEST)
    /** The refresh events as the coroutine bodies that send one name them. */
    @JvmField val actionChannel: MutableSharedFlow<Unit> = events

    /**
     * Each event is mapped to the current time so the state changes even though the payload is
     * Unit; a StateFlow drops equal values, so two events in the same millisecond give one update.
     */
    val refreshTick: StateFlow<Long> = events.map { System.currentTimeMillis() }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 1L)

    /**
     * Typed Any so dialogs and results of different types can be placed here; it starts as
     * AnimTrackIdle.
     */
    val uiState = MutableStateFlow<Any>(AnimTrackIdle)

    /** [uiState] as the dialogs' coroutine (ExportStateCoroutine) sets it. */
    @JvmField val trackFlow = sb.r0_2(uiState as MutableStateFlow<Any?>)

    /**
     * Set true just before a long job starts and set false again in that job's completion handler.
     */
    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)

    private val iconPaint = lazy { Paint() }

    // 初始为加锁状态, 停止时解锁
    private val readyMutex = Mutex(true)

    private val textPaintLazy = lazy { TextPaint() }

    // 序号文字的基线位置
    private val textBaseline = lazy { -textPaint.fontMetrics.top }

    /** The camera update FitCameraToTrack keeps while the marker cache is being written. */
    var pendingItem: com.baidu.mapapi.map.MapStatusUpdate? = null

    lateinit var modelHelper: ModelHelper

    /**
     * Only the latest camera-fit job is kept; resetRefreshJob cancels the previous one before
     * starting another.
     */
    private var refreshJob: Job? = null

    /**
     * selectedType and lineType are the same flow; value 0 means curve, as isCurveLine and the
     * SwitchLineType check read it.
     */
    @JvmField val selectedType = MutableStateFlow(0); private val lineType = selectedType
    val lineTypeFlow: StateFlow<Int> = lineType.asStateFlow()
    /** The places' list state and the line type, as the editor's list and route settings read them. */
    val listState get() = scrollState
    val lineSettings get() = lineTypeFlow
    /** The places' positions in order (empty slots too), as PointsUpdateJob writes them: the route is drawn through them. */
    @JvmField val historyPoints = sb.r0_2(MutableStateFlow<Any?>(emptyList<LatLng>()))

    /** The restore of the saved places; places handed in (a template's, a track's) wait for it. */
    private var restoreJob: Job? = null

    init {
        // The restore is started first and kept in restoreJob so Template and ImportTrack can join
        // it before loading their own points.
        restoreJob = viewModelScope.launch(Dispatchers.Default) {
            RestoreTracksCoroutine(this@AnimTrackViewModel).run(this)
        }
        viewModelScope.launch(Dispatchers.Main) {
        }
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    // 保护资源图片缓存
    private val iconMutex = Mutex()

    /**
     * Reads false until a collector starts the flow, even though the initial type is 0.
     */
    val isCurveLine: StateFlow<Boolean> = lineType.map { it == 0 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * mapLatest cancels a route request still running when the type or positions change.
     * CancellationException is rethrown so cancellation still propagates, while any other failure
     * gives an empty route. The finally block clears loading in every outcome, cancellation
     * included.
     */
    val routeItems: StateFlow<List<LatLng>> = combine(lineType, historyPoints) { type, items -> @Suppress("UNCHECKED_CAST") Pair2(type, items as List<LatLng>) }
        .mapLatest { try { RouteRequester(this@AnimTrackViewModel).request(it) } catch (e: CancellationException) { throw e } catch (e: Exception) { e.printStackTrace(); emptyList<LatLng>() } finally { loading.value = false } }
        .flowOn(Dispatchers.Default)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    /** Whether the route's line shows on the map (not while a point is dragged). */
    @JvmField val linesVisible = MutableStateFlow(true)

    /** The route as the map draws it: its lines (one, through every point). */
    val history: StateFlow<List<List<LatLng>>> = routeItems.map { listOf(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    /**
     * The first row is the header: cells reading 地点, 坐标, 交通工具 and 文字注释 set the place, coordinate,
     * vehicle and note columns. Each later row becomes an AnimPoint, and a coordinate cell such as
     * "120.5,30.2" gives longitude 120.5 and latitude 30.2. Any row error is rethrown with its
     * 1-based row number.
     */
    fun parseImportRows(sheet: Sheet): ArrayList<AnimPoint> {
        val rowCount = sheet.physicalNumberOfRows
        // physicalNumberOfRows counts only rows that exist, so a header plus at least two data
        // rows are needed to pass.
        if (rowCount < 3) {
            throw Exception("数据错误：行数[" + rowCount + "]太少")
        }
        if (rowCount > 210) {
            throw Exception("数据错误：行数[" + rowCount + "]超过限制200")
        }

        // Capacity is the row count minus the header row.
        val items = ArrayList<AnimPoint>(rowCount - 1)
        var headerRow: Boolean = true

        // 地点，经纬度，方式，备注
        val title = intArrayOf(-1, -1, -1, -1)
        for (row in sheet.rowIterator()) {
            if(headerRow){
                for(cell in row.cellIterator()){
                    // Non-string header cells are ignored, and a repeated heading keeps the column
                    // of its last occurrence.
                    if (cell.cellType != CellType.STRING) continue
                    when(cell.stringCellValue) {
                        "地点"->{
                            title[0] = cell.columnIndex
                        }
                        "坐标"->{
                            title[1] = cell.columnIndex
                        }
                        "交通工具"->{
                            title[2] = cell.columnIndex
                        }
                        "文字注释"->{
                            title[3] = cell.columnIndex
                        }
                    }
                }
                // Only a sheet with neither a place column nor a coordinate column is rejected;
                // missing vehicle or note columns read as empty text.
                if(title[0] == -1 && title[1] == -1){
                    throw Exception("数据错误：没有找到地点或坐标")
                }
                headerRow = false

                // 后续行
                continue
            }
            try {
                // A missing cell gives null and so empty text; stringCellValue on a numeric cell
                // throws, which the catch below turns into a row error.
                val textAt = if (title[0] == -1) null else row.getCell(title[0]);
                var nameCell: String = (textAt?.stringCellValue?.trim() ?: "")

                val point = if (title[1] == -1) null else row.getCell(title[1]);
                val pointCell: String? = point?.stringCellValue?.trim()

                val points: List<String>? = if (pointCell == null || pointCell.isEmpty()) null else {
                    pointCell.split(
                        ',', '，',
                        limit = 2
                    )
                }
                val typeText = if (title[2] == -1) null else row.getCell(title[2]);
                val type: String = (typeText?.stringCellValue?.trim() ?: "")

                val descriptionText = if (title[3] == -1) null else row.getCell(title[3]);
                val description: String = (descriptionText?.stringCellValue?.trim() ?: "")
                // 全部是空,则跳过
                if(nameCell.isEmpty() && points == null && type.isEmpty() && description.isEmpty()){
                    if (LogLevel.Debug >= LogConfig.logLevel) {
                        Log.d("FLog.Import", "跳过空行")
                    }
                    continue
                }
                var latitude: Double
                var longitude: Double
                // A row with a place name but no coordinates is stored with Double.MIN_VALUE in
                // both fields instead of failing.
                if (points == null) {
                    if(nameCell.isEmpty()){
                        throw Exception("没有找到地点或坐标")
                    } else{
                        longitude = Double.MIN_VALUE
                        latitude = Double.MIN_VALUE
                    }
                } else {
                    longitude = points.get(0).trim().toDouble()
                    latitude = points.get(1).trim().toDouble()
                    // Bounds are inclusive: longitude 180 passes, 180.1 is rejected.
                    if (
                        longitude < -180
                        || longitude > 180 || latitude < -90 || latitude > 90
                        ) {

                        throw Exception("坐标格式错误")

                    }
                }
                items.add(
                    AnimPoint(
                        latitude,
                        longitude,
                        type,
                        nameCell,
                        description
                    )
                )
            } catch (e: Exception) {
                // rowNum is 0-based, so the fifth sheet row is reported as [5]; the original
                // exception is kept as the cause.
                throw Exception("数据错误：行号[" + (row.rowNum + 1) + "]", e)
            }
        }
        return items
    }


    /**
     * 根据用户行为执行对应操作
     */
    /** [handleAction] under the name the editor's map glue calls (ScreenLambda 10, as MainViewModel). */
    fun onEvent(action: MarkerSource) = handleAction(action)

    /**
     * Runs on the caller's thread and returns at once for most actions. Work goes to launched
     * coroutines, and the only ordering between actions is Template and ImportTrack joining
     * restoreJob.
     */
    fun handleAction(action: MarkerSource) {
        when (action) {
            // 没有操作
            AnimTrackIdle -> {
            }
            is ModelPickerAction -> {
                viewModelScope.launch {
                }
            }
            // 重置
            MapClicked -> {
                // A map click restarts the camera fit, cancelling any fit still running.
                resetRefreshJob()
            }
            is LocationInput -> {
                viewModelScope.launch(Dispatchers.Main) {
                }
            }
            is MoveAction -> {
                viewModelScope.launch(Dispatchers.Default) {
                    MoveTrackPointCoroutine(action, this@AnimTrackViewModel)()
                }
            }
            is TrackPointUpdate -> {
                viewModelScope.launch(Dispatchers.Default) {
                    TrackPointUpdateContinuation(action, this@AnimTrackViewModel).invoke()
                }
            }
            is Template -> {
                viewModelScope.launch(Dispatchers.Default) {
                    // join returns immediately once the restore has finished, so the template's
                    // points are loaded after the restored ones.
                    restoreJob?.join()
                    @Suppress("UNCHECKED_CAST") TrackPointListLoader(action.list as List<AnimPoint>, this@AnimTrackViewModel).load(this)
                }
            }
            MarkerToggle -> {
                // Re-runs the points update with the current list unchanged.
                updateTrackPoints(points.value)
            }
            is UpdateInfo -> {
                // An unknown uuid ends handling silently via a return from handleAction.
                val checkItem = points.value.firstOrNull { it.uuid == action.uuid } ?: return

                centerOnLocation(checkItem.positionState.getPosition(), action.uuid)
                updateTrackPoints(points.value)
            }
            is PointClickAction -> {
                viewModelScope.launch(Dispatchers.Default) {

                }
            }
            // 导入
            is Import -> {
                loading.value = true
                // exceptionHandler only prints a failure, and invokeOnCompletion still receives
                // it: null on success, the exception on failure, a CancellationException on
                // cancel.
                viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                    excelTrackImportJob(action.uri, this@AnimTrackViewModel)
                }.invokeOnCompletion {
                    TrackResultCallback(this@AnimTrackViewModel, 3).invoke(it)
                    loading.value = false
                }
            }
            MarkerResult -> {
                loading.value = true
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    TrackSheetExporter(this@AnimTrackViewModel).export()
                }.invokeOnCompletion {
                    TrackResultCallback(this@AnimTrackViewModel, 4).invoke(it)
                    loading.value = false
                }
            }
            is ConvertTrack -> {
                loading.value = true
                viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                    CitySearchTask(action, this@AnimTrackViewModel).invoke(this)
                }.invokeOnCompletion {
                    TrackResultCallback(this@AnimTrackViewModel, 8).invoke(it)
                    loading.value = false
                }
            }
            MarkerReset -> {
                // Unlike the other long jobs, this one reports no result; completion only clears
                // loading.
                loading.value = true
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    CreateDefaultTrackCoroutine(this@AnimTrackViewModel)()
                }.invokeOnCompletion {
                    loading.value = false
                }
            }
            PrimaryMenuAction -> {
                loading.value = true
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    (AnimDraftSaver(this@AnimTrackViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
                }.invokeOnCompletion {
                    TrackResultCallback(this@AnimTrackViewModel, 6).invoke(it)
                    loading.value = false
                }
            }
            is DialogType -> {
                // A dialog hides the loading indicator; the dialog's options go to the editor's state.
                loading.value = false
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = ExportStateCoroutine(null, action, this) as suspend CoroutineScope.() -> Unit)
            }
            is Snapshot ->{
                // Unlocking a Mutex that is not locked throws IllegalStateException, so a repeated
                // Snapshot is harmless only because of this check.
                if(readyMutex.isLocked){
                    readyMutex.unlock()
                }
                if(pendingItem != null){
                    // The camera change that waited for the map is shown once it is ready.
                    val update = pendingItem!!
                    // The field is cleared before the launch so a later Snapshot does not show the
                    // same update again.
                    pendingItem = null
                    viewModelScope.launch{
                        DelayedShowCoroutine(this@AnimTrackViewModel, update)()
                    }
                }
            }
            is Delete ->{
                viewModelScope.launch(Dispatchers.Default) {
                    removeTrackPointJob(action)

                }
            }
            is InsertAction ->{

                viewModelScope.launch(Dispatchers.Default) {

                }
            }
            SecondaryMenuAction -> {

                viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                    // A missing draft throws 草稿为空, which reaches exceptionHandler and the
                    // completion callback. The line type is restored from the draft before its
                    // points are loaded, and it is not written to the auto-save key here.
                    val draft = Prefs.mmkv.decodeParcelable("anim_track_draft", AnimPointList::class.java) ?: throw Exception("草稿为空")
                    selectedType.value = Prefs.mmkv.getInt("anim_track_draft_type", 0)
                    TrackPointsLoader2(this@AnimTrackViewModel, draft.points).invoke(this)

                }.invokeOnCompletion {
                    TrackResultCallback(this@AnimTrackViewModel, 7).invoke(it)
                }
            }
            is ImportTrack ->{
                viewModelScope.launch(Dispatchers.Default) {
                    restoreJob?.join()
                    // The track is built from the time range the bean holds, once the restore has
                    // finished.
                    buildAnimTrack(action.bean.fromMs, action.bean.toMs)

                }
            }
            is SwitchLineType ->{
                val type = action.type
                // The new type is applied and saved even when the warning below shows; the warning
                // fires only for a curve with exactly two points.
                lineType.value = type
                Prefs.mmkv.putInt("anim_track_auto_save_type", type)
                // 类型为曲线时, 需要3个及以上的点才能生成
                if(type == 0 && points.value.size == 2){
                    CommonUtils.showShortText("3个及以上的点才可以生成曲线")
                }
            }
        }
    }

    /**
     * Cancelling is cooperative: the old fit stops at its next suspension point, and the new job
     * starts right away.
     */
    fun resetRefreshJob() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            FitCameraToTrack(this@AnimTrackViewModel)()
        }
    }

    /**
     * The update runs on Default without being awaited, so callers return before the markers
     * change.
     */
    fun updateTrackPoints(markers: List<AnimTrackPointBean>) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.Default, block = PointsUpdateJob(null, this, markers) as suspend CoroutineScope.() -> Unit)
    }

    fun saveTrack(items: List<AnimTrackPointBean>) {
        // points is set before the empty check so the editor shows the list even when nothing is
        // stored.
        points.value = items

        // 空数据直接清空
        if (items.size <= 2 && items.all { it.isEmpty }) {
            Prefs.mmkv.removeValueForKey("anim_track_auto_save")
            return
        }
        val mmkv = Prefs.mmkv
        mmkv.encode(
            "anim_track_auto_save", LocationRepositoryList(items)
        )
        // 保存模式
        mmkv.putInt("anim_track_auto_save_type", lineType.value)
    }

    /**
     * Despite the name, this only launches updateTrackName for the given position and uuid on
     * Default.
     */
    fun centerOnLocation(lng: LatLng, uuid: String) {
        viewModelScope.launch(Dispatchers.Default) {
            updateTrackName(lng, uuid)
        }
    }

    /**
     * 生成点的标记图标, 优先使用缓存
     */
    suspend fun fetchTrackPoint(
        item: AnimTrackPointBean,
        callback: suspend (G5.e_2) -> Unit = { item.bitmap = it }
    ) {
        // Empty items get no icon and the callback is not called. On a cache hit the callback is
        // skipped when the item already holds that same descriptor. On a miss the icon is drawn by
        // role, cached under item.key, and handed to the callback, which by default stores it on
        // item.bitmap.
        if (item.isEmpty) {
            return
        }
        val key = item.key
        // The read is not under cacheMutex; only the write below is.
        val cached = markerCache.c(key)
        if (cached != null) {
            if (LogLevel.Debug >= LogConfig.logLevel) {
                Log.d("FLog.AnimTrack", "${item.index}, ${item.positionState.hashCode()} hit cache $key")
            }
            if (item.bitmap == cached) {
                return
            }
            callback(cached)
            return
        }
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.AnimTrack", "${item.index}, ${item.positionState.hashCode()} generate ")
        }
        textPaint.isAntiAlias = true
        // The label is 1-based: index 0 is drawn as "1".
        val text = (item.index + 1).toString()
        val bitmap: Bitmap
        // Middle points are those neither first nor last; an item that is both index 0 and last is
        // drawn as a start point.
        if (item.index != 0 && !item.last) {
            if (item.icon == 0) {
                // 中间点: 只有序号
                bitmap = Bitmap.createBitmap(Dimens.dpToPx(36), Dimens.dpToPx(36), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The !! throws NullPointerException if the background resource cannot be decoded.
                canvas.drawBitmap(loadIconBitmap(2131230966)!!, 0.0f, 0.0f, null)
                canvas.drawText(text, Dimens.dpToPx(28).toFloat(), textBaseline.value, textPaint)
            } else {
                // 中间点: 图标加序号
                bitmap = Bitmap.createBitmap(Dimens.dpToPx(48), Dimens.dpToPx(48), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawBitmap(loadIconBitmap(2131230964)!!, 0.0f, 0.0f, null)
                val icon = loadIconBitmap(item.icon)
                if (icon != null) {
                    canvas.drawBitmap(icon, Dimens.dpToPx(12).toFloat(), Dimens.dpToPx(12).toFloat(), iconPaint.value)
                }
                canvas.drawText(text, Dimens.dpToPx(38).toFloat(), textBaseline.value + 1.0f * Dimens.density, textPaint)
            }
        } else {
            // 起点和终点
            bitmap = Bitmap.createBitmap(Dimens.dpToPx(48), Dimens.dpToPx(54), Bitmap.Config.ARGB_8888)
            val background = loadIconBitmap(if (item.index == 0) 2131230968 else 2131230958)!!
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(background, 0.0f, 0.0f, null)
            if (item.index == 0) {
                // The first point falls back to a fixed icon when item.icon is 0; the last point
                // gets only its number.
                val icon = if (item.icon != 0) loadIconBitmap(item.icon) else loadIconBitmap(2131231071)
                if (icon != null) {
                    canvas.drawBitmap(icon, Dimens.dpToPx(12).toFloat(), Dimens.dpToPx(14).toFloat(), null)
                }
            }
            canvas.drawText(text, Dimens.dpToPx(40).toFloat(), textBaseline.value, textPaint)
        }
        val descriptor = G5.f_2.b(bitmap)
        // 描述对象没有直接使用该位图时回收它
        if (descriptor.a != bitmap) {
            bitmap.recycle()
        }
        // Writes are serialised so concurrent generators do not write the cache at the same time.
        cacheMutex.withLock {
            markerCache.e(key, descriptor)
        }
        callback(descriptor)
    }

    /**
     * Icons are cached by the resource id as text. A recycled cached bitmap is removed and decoded
     * again. Lookup and insert are separate locked sections, so two callers may both decode the
     * same id and the later insert replaces the earlier.
     */
    suspend fun loadIconBitmap(res: Int): Bitmap? {
        val cached = iconMutex.withLock {
            iconCache.c(res.toString())
        }
        if (cached != null) {
            if (!cached.isRecycled) {
                return cached
            }
            // 已回收的图片移出缓存
            iconMutex.withLock {
                val key = res.toString()
                iconCache.r.remove(key)
            }
        }

            val bitmap = BitmapFactory.decodeResource(
                App.instance.resources,
                res
            )

            // A failed decode returns null and is not cached, so the next call tries again.
            if(bitmap == null){
                return null
            }
            iconMutex.withLock {
                iconCache.e(res.toString(), bitmap)
            }
            return bitmap

    }

    /**
     * Reads the empty list that pointOptions holds.
     */
    val pointList: List<AnimTrackPointBean>
        get() = pointOptions.value
    val textPaint: TextPaint
        get() = textPaintLazy.value

    /**
     * For a non-blank country other than 中国 it returns "city, country", or the country alone when
     * the city is blank. Otherwise the province prefix is dropped from name only when name is more
     * than two characters longer: with province 浙江省, "浙江省杭州市西湖区" (9 > 3 + 2) becomes "杭州市西湖区".
     * Then the first occurrence of the city is swapped for its alias when CityNames.aliases has
     * one.
     */
    fun formatAddress(address: MapCityStore, name: String): String {
        val country = address.country
        if (country != null && !country.isBlank() && country != "中国") {
            val city = address.city
            if (city != null && !city.isBlank()) {
                return "$city, $country"
            }
            return country
        }
        var formatted = name
        // 清理重复的省份前缀
        val province = address.province
        if (province != null && !province.isBlank() && province.length + 2 < formatted.length) {
            formatted = formatted.removePrefix(province)
        }
        // 城市名需要转换
        val city: String = address.city
        val cityName = CityNames.aliases.value[city]
        if (cityName != null) {
            return formatted.replaceFirst(city, cityName)
        }
        return formatted
    }
}
