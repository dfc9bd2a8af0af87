/*
 * Holds the map screen's state as flows and turns user intents into changes to them. The inputs
 * (tab index, day page, date range, history range, dialog state) are MutableStateFlows, most
 * backed by the SavedStateHandle. Derived flows such as trackTab, trackPoints, historyTracks and
 * mapOverlays recombine those inputs and query the database on IO or Default dispatchers.
 * processIntent is where the intents change the inputs, and handleIntent and onMapAction both
 * route to it. captureMap snapshots the map through callbacks registered on mapCapture and
 * overlayCapture, then writes a PNG to the cache directory.
 */
package app.track3

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.MapConfig
import app.cache.MemoryCache
import app.capture.MapCapture
import app.database.migration.TrackDao
import app.display.DateUtils
import app.display.DisplayUtil
import app.display.LifecycleScopes
import app.entity.CollectEntity
import app.entity.SummaryTotals
import app.holder.CallbackHolder
import app.map.camera.CameraPosition
import app.map.overlay.MapController2
import app.map.overlay.MapDefaults
import app.media.MapRepository
import app.media.MmkvHolder
import app.media.UserSession
import app.stats2.Histogram
import app.track4.TrackStartDates
import com.iq.track.bean.TrackEntity
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.App
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Property initializers run in declaration order, and each derived flow reads properties declared
 * above it, so moving an input below a flow that uses it would leave that flow reading null during
 * construction.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class MapViewModel(savedStateHandle: SavedStateHandle) : androidx.lifecycle.a0_2() {
    val tab: List<TrackMode> = listOf(
        AnimatationDay, HistoryDay, LightingDay, SportsDay, ReviewDay, TodayDay, YesterdayDay
    )

    // Day pages keyed by epoch day, built on demand
    val pageCache = MemoryCache<Int, DayPage>(8, create = { day -> DayPage(day) })

    /**
     * Saved under the key uiState, so an open dialog is restored when the process is recreated;
     * DismissDialog and the picker results set it back to IdleState.
     */
    val uiState: MutableStateFlow<TrackState> = savedStateHandle.getMutableStateFlow<TrackState>("uiState", IdleState)
    /**
     * Defaults to 1, which selects HistoryDay in tab.
     */
    val index: MutableStateFlow<Int> = savedStateHandle.getMutableStateFlow("index", 1)
    /**
     * An epoch day as Int; the default of two days before today matches currentPage's initial
     * value.
     */
    val lastPage: MutableStateFlow<Int> = savedStateHandle.getMutableStateFlow("lastPage", ((LocalDate.now().toEpochDay()).toInt()) - 2)

    /**
     * Each lastPage change looks up or builds that day's DayPage in pageCache; the non-null
     * assertion relies on the cache's create function supplying a page for any key.
     */
    val currentPage: StateFlow<DayPage> = lastPage
        .map { page -> pageCache.get(page)!! }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, pageCache.get((LocalDate.now().toEpochDay()).toInt() - 2)!!)

    /**
     * An index past the fixed tabs selects the day page.
     */
    val trackTab: StateFlow<TrackMode> = combine(index, currentPage) { selected, page -> if (selected < tab.size) tab[selected] else page }
        .flowOn(Dispatchers.Default)
        .stateIn(LifecycleScopes.scopeOf(this), SharingStarted.Eagerly, HistoryDay)

    val mapCapture = MapCapture()
    /**
     * Its callback returns the review overlay bitmap; the default returns null, so captureMap
     * draws no overlay until a real callback is set.
     */
    val overlayCapture = CallbackHolder(12, false).apply { callback = { null } }

    /**
     * Start and end of the date range view; processIntent keeps the start no later than the end.
     */
    val startDate: MutableStateFlow<LocalDate> = savedStateHandle.getMutableStateFlow("start", LocalDate.now().minusDays(2))
    val endDate: MutableStateFlow<LocalDate> = savedStateHandle.getMutableStateFlow("end", LocalDate.now())

    // A stored config with out-of-range sizes is clamped back into range
    val mapConfig: MutableStateFlow<MapConfig> = MutableStateFlow(
        MmkvHolder.get()
            .decode("map_config", MapConfig::class.java)
            ?.run {
                // Example: a stored lineWidth above lineWidthRange is clamped to the range's upper
                // end and rounded back to Int; pointSize goes through the same clamp, which leaves
                // an in-range value unchanged.
                if (!MapConfig.lineWidthRange.contains(lineWidth.toFloat()) ||
                    !MapConfig.pointSizeRange.contains(pointSize.toFloat())) {
                    copy(
                        lineWidth = lineWidth.toFloat().coerceIn(MapConfig.lineWidthRange).roundToInt(),
                        pointSize = pointSize.toFloat().coerceIn(MapConfig.pointSizeRange).roundToInt()
                    )
                } else {
                    this
                }
            }
            ?: MapConfig(0, true, DisplayUtil.dpToPx(3), 35.0f, DisplayUtil.dpToPx(5), 35.0f)
    )

    /**
     * The camera starts at the last cached location, or at MapDefaults.BEIJING_CENTER when none is
     * cached.
     */
    val mapOptions = MapController2(
        initialCameraPosition = CameraPosition(
            -2.1474836E9f,
            MapRepository.getCachedLocation()?.position ?: MapDefaults.BEIJING_CENTER,
            -2.1474836E9f,
            5.0f,
            null
        )
    )

    /**
     * Holds the camera's visible bounds from the latest CameraChanged intent, null before the
     * first one; mapOverlays recomputes when it changes.
     */
    val shouldRenderDialog: MutableStateFlow<LatLngBounds?> = MutableStateFlow(null)
    val uiMarkerState = MarkerState(LatLng(-90.0, 0.0))

    /**
     * Lazy, so the DAO is looked up on the first query rather than at construction; getDatabase
     * reads it.
     */
    val databaseLazy = lazy { TrackDao.getInstance() }
    val trackFlowFlow = lazy { TrackSettings.getInstance() }

    /**
     * Follows trackTab's string form wrapped in R0.f_2, starting from an empty string.
     */
    val pageTranslation: StateFlow<R0.f_2> = trackTab
        .map { it.toString() }
        .map { text -> R0.f_2(text) }
        .flowOn(Dispatchers.Default)
        .stateIn(LifecycleScopes.scopeOf(this), SharingStarted.Eagerly, R0.f_2(""))

    /**
     * The collector started in init sets it to each trackTab value, so code outside a coroutine
     * can read the current tab.
     */
    val mapState = AtomicReference<TrackMode>(HistoryDay)

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<TrackEffect>()

    // Start day in the high 32 bits, end day in the low 32 bits
    val historyRange: MutableStateFlow<Long> = run {
        val today = LocalDate.now()
        val initialStart = today.minusDays(30).toEpochDay()
        val initialEnd = today.toEpochDay()
        // Example: start day 19000 and end day 19030 encode as (19000 shl 32) or 19030; masking
        // the end keeps it in the low 32 bits so it cannot disturb the start.
        val encoded = (initialStart shl 32) or (initialEnd and 0xFFFFFFFFL)

        // A value already saved under history_range takes precedence over this default.
        savedStateHandle.getMutableStateFlow("history_range", encoded)
    }

    val historyRangeText: StateFlow<String> = historyRange
        .map { range ->
            val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
            // shr 32 recovers the start day and the mask recovers the end day, reversing the
            // packing above.
            LocalDate.ofEpochDay(range shr 32).format(formatter) + " - " +
                LocalDate.ofEpochDay(range and 0xFFFFFFFFL).format(formatter)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), "")

    /**
     * Only HistoryDay passes the filter, so loading starts once that tab is selected; combine then
     * keeps that last tab value, so a historyRange change reloads even after the tab has changed.
     * A failure emits an empty list.
     */
    val historyTracks = combine(trackTab.filter { it == HistoryDay }, historyRange) { tab, range ->
        TrackPointsLoader(this)(tab, range)
    }
        .catch { emit(emptyList()) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Keeps one replayed value and drops new ones when full; trackPoints combines with it, so no
     * track query runs until it has emitted at least once, and each further emission reruns the
     * same query.
     */
    val refreshTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    /**
     * tabRange turns the tab and dates into a query whose second and third parts become the start
     * and end given to getTracks; an identical query is dropped before it reaches the refresh
     * step.
     */
    val trackPoints = combine(trackTab, startDate, endDate) { selected, start, end -> tabRange(selected, start, end) }
        .distinctUntilChanged()
        .combine(refreshTrigger) { query, _ -> query }
        .debounce { 300L }
        .mapLatest { (_, start, end) -> getDatabase().getTracks(UserSession.getUserId(), start, end) }
        .mapLatest(@Suppress("UNCHECKED_CAST") (TrackPointCollector(this, null) as suspend (List<TrackEntity>) -> List<List<LatLng>>))
        .onStart { emit(emptyList()) }
        .catch { emit(emptyList()) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val areaDaoLazy = lazy { AreaDao.getInstance() }
    val photoDaoLazy = lazy { PhotoDao.getInstance() }

    val renderCache = MemoryCache<Int, TrackRenderPayload>(16)

    /** The photo layer: the photo groups of the tab in view (MapBoundsCalculator, TrackPointClusterer). */
    val photoLayer = TrackMapViewModel(this)

    /** The fixed tabs, as the day tab's actions count them. */
    @JvmField
    val tabs: List<TrackMode> = tab

    /**
     * Recomputed on Default whenever the tab, the config or the camera bounds change; equal
     * results are not re-emitted, and upstream stops 5 s after the last subscriber.
     */
    val mapOverlays = combine(trackTab, mapConfig, shouldRenderDialog) { tab, config, bounds ->
        photoLayer.groups(tab, config, bounds)
    }
        .distinctUntilChanged()
        .onStart { emit(emptyList()) }
        .flowOn(Dispatchers.Default)
        .stateIn(LifecycleScopes.scopeOf(this), SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * flatMapLatest drops the previous user's area stream when the user id changes.
     */
    val userAreas = UserSession.userIdFlow
        .flatMapLatest { userId -> TrackDao.getInstance().observeAreas(userId) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Null unless the dialog state is AreaDialogState.
     */
    val dialogArea = uiState
        .map { (it as? AreaDialogState)?.area }
        .stateIn(LifecycleScopes.scopeOf(this), SharingStarted.WhileSubscribed(5000), null)

    /**
     * Reruns the range statistics query on IO only when the start or end date actually changes.
     */
    val rangeStats = combine(startDate, endDate) { start, end -> start to end }
        .distinctUntilChanged { old, new -> old == new }
        .map { (start, end) -> getDatabase().getRangeStats(UserSession.getUserId(), start, end) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    init {
        // Keeps mapState in step with trackTab on the main dispatcher for as long as this scope
        // lives.
        LifecycleScopes.scopeOf(this).launch(Dispatchers.Main) {
            trackTab.collect { mapState.set(it) }
        }
        LifecycleScopes.scopeOf(this).launch(Dispatchers.Default) {
            // Starts a repository refresh off the main thread when the view model is built.
            MapRepository.refresh()
        }
    }

    val statsLazy = lazy { StatsDao.getInstance() }

    override fun onCleared() {
        // Replacing the callbacks with null-returning lambdas drops the ones registered from
        // outside and makes later captureMap calls return null.
        mapCapture.capture = { null }
        overlayCapture.callback = { null }
    }

    /**
     * Returns the path of the saved PNG, or null when no map bitmap is available or writing fails;
     * on the ReviewDay tab the overlay is drawn over the map before the bottom is cropped.
     */
    suspend fun captureMap(): String? {
        var mapBitmap = mapCapture.capture() ?: return null

        if (trackTab.value == ReviewDay) {
            val overlay = overlayCapture.callback()
            if (overlay != null) {
                // Canvas needs a mutable bitmap, so an immutable one is copied and the original
                // recycled.
                if (!mapBitmap.isMutable) {
                    val mutableBitmap = mapBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    mapBitmap.recycle()
                    mapBitmap = mutableBitmap
                }
                val bottomMargin = DisplayUtil.dpToPx(156).toFloat()
                var drawn: Bitmap = overlay
                // Hardware bitmaps cannot be drawn onto a software Canvas, so the overlay is
                // copied to ARGB_8888 first.
                if (drawn.config == Bitmap.Config.HARDWARE) {
                    drawn = drawn.copy(Bitmap.Config.ARGB_8888, false)
                }
                // Centred horizontally with its bottom 156 dp above the map's bottom; example: a
                // 1080 px wide map and an 800 px overlay put its left edge at x = 140.
                Canvas(mapBitmap).drawBitmap(
                    drawn,
                    (mapBitmap.width - drawn.width) / 2.0f,
                    mapBitmap.height - drawn.height - bottomMargin,
                    null
                )
            }
        }

        val context = App.instance
        val bottomCrop = DisplayUtil.dpToPx(30)
        // Cuts the bottom 30 dp from the picture; the crop is taken before the source is recycled.
        val finalBitmap = Bitmap.createBitmap(mapBitmap, 0, 0, mapBitmap.width, mapBitmap.height - bottomCrop)
        try {
            // A failure to recycle is ignored, since only the cropped bitmap is saved.
            mapBitmap.recycle()
        } catch (_: Exception) {
        }

        var outputStream: FileOutputStream? = null
        return try {
            // Uses the external cache when it exists, else the internal cache; each capture
            // overwrites the same map.png.
            val outputFile = File(context.externalCacheDir ?: context.cacheDir, "map.png")
            outputStream = FileOutputStream(outputFile)
            // PNG is lossless, so the quality value of 90 has no effect.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputFile.absolutePath
        } catch (_: Exception) {
            null
        } finally {
            // The stream is closed whether or not writing succeeded, and a failure to close is
            // ignored.
            try {
                outputStream?.close()
            } catch (_: Exception) {
            }
        }
    }

    fun getDatabase(): TrackDao =
        databaseLazy.value

    /** The intents' entry as the map's controls call it. */
    fun handleIntent(intent: MapIntent) = processIntent(intent)

    /** The intents' entry as StepAction 8 (the locate button) calls it. */
    fun onMapAction(intent: MapIntent) = processIntent(intent)

    // 添加处理用户意图的函数
    fun processIntent(intent: MapIntent) {
        // Each intent changes one or more input flows, and the derived flows recompute on their
        // own.
        when (intent) {
            is SelectIndex -> {
                index.value = intent.index
            }
            NextPage -> {
                // Example: with today at epoch day 20000 and lastPage at 20000, next is 20001 and
                // the page stays, so paging never moves past today.
                val next = lastPage.value + 1
                if (next <= LocalDate.now().toEpochDay()) {
                    lastPage.value = next
                }
            }
            PreviousPage -> {
                val previous = lastPage.value - 1
                // Paging back stops at TrackStartDates.firstDay.
                if (previous >= TrackStartDates.firstDay.toEpochDay()) {
                    lastPage.value = previous
                }
            }
            is UpdateMapConfig -> {
                mapConfig.value = intent.config
                // Also stored under map_config, the key the mapConfig initializer reads, so the
                // choice is loaded again the next time the view model is built.
                MmkvHolder.get().encode("map_config", intent.config)
            }
            is CameraChanged -> {
                shouldRenderDialog.value = intent.status.bounds
            }
            is UpdateHistoryRange -> {
                historyRange.value = intent.range
            }
            is PickItem -> when (intent) {
                DismissDialog -> uiState.value = IdleState
                ShowShareDialog -> uiState.value = ShareDialogState
                ShowSettingsDialog -> uiState.value = SettingsDialogState
                is OpenDatePicker -> {
                    // Type 0 is the day page, 1 the start date and 2 the end date; any other type
                    // opens the picker at today.
                    val date = when (intent.type) {
                        0 -> currentPage.value.date
                        1 -> startDate.value
                        2 -> endDate.value
                        else -> LocalDate.now()
                    }
                    uiState.value = DatePickerState(intent.type, date)
                }
                is PickResult -> {
                    when (intent.type) {
                        // Type 0 jumps the day page to the picked date without the bounds that
                        // NextPage and PreviousPage check.
                        0 -> lastPage.value = intent.date.toEpochDay().toInt()
                        1 -> {
                            startDate.value = intent.date
                            // Example: with the range 5 to 10 and a new start of 12, the end also
                            // moves to 12, so the start never passes the end.
                            if (endDate.value < intent.date) {
                                endDate.value = intent.date
                            }
                        }
                        2 -> {
                            endDate.value = intent.date
                            // The same rule from the other side: an end earlier than the start
                            // pulls the start back to it.
                            if (startDate.value > intent.date) {
                                startDate.value = intent.date
                            }
                        }
                    }
                    // Any result closes the picker, even one with a type not handled above.
                    uiState.value = IdleState
                }
                is SelectArea -> {
                    var state: TrackState = IdleState
                    // The area dialog opens only when no other dialog is showing and the tab is a
                    // SingleDayTab; otherwise the state is reset to IdleState, which also closes
                    // any open dialog.
                    if (uiState.value == IdleState && trackTab.value is SingleDayTab) {
                        state = AreaDialogState(intent.area)
                    }
                    uiState.value = state
                }
                OpenHistoryRangePicker -> {
                    // compareAndSet opens the picker, with the current packed range, only from
                    // IdleState; while another dialog is up nothing changes.
                    uiState.compareAndSet(IdleState, HistoryRangePickerState(historyRange.value))
                }
            }
            Locate -> {
                // The camera goes to the last fix the app kept; without one it stays.
                val fix = MapRepository.getCachedLocation() ?: return
                // cameraMove suspends, so it runs in viewModelScope and is cancelled when that
                // scope ends.
                viewModelScope.launch { cameraMove(mapOptions, fix.latitude, fix.longitude) }
            }
        }
    }

    // Get daily statistics for a date
    fun getDailyStats(date: LocalDate): SummaryTotals {
        // 86399999 ms after the day's start is the last millisecond of a 24-hour span, so the
        // query covers that one day.
        val dayStart = DateUtils.toEpochMillis(date.atStartOfDay())
        val dao = getDatabase()
        val userId = UserSession.getUserId()

        return dao.getStats(userId, dayStart, dayStart + 86399999L)
            ?: SummaryTotals(0.0, 0)  // 返回空统计而不是null
    }

}
