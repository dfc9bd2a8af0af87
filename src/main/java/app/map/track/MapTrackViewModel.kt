/*
 * Holds the state of a map track animation screen: camera framing, the animated track config, UI
 * options, and the model's scale and rotation. Events arrive through handleAction, which accepts
 * only InitState and MapLoadedEvent until phase reaches Display. InitState stores the map and
 * points and launches a loader; fitCameraToPoints waits on that loader's job before framing the
 * camera and computing the track. UI options live in uiState, a Compose state replaced through
 * copy, while trackState, indexState, speedState and mapStyleState are flows for collectors.
 * Permission to hide the watermark comes from hasPermissionFlow, which is loaded once when the
 * view model is created.
 */
package app.map.track

import android.graphics.Rect
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.bean.AnimMapPointBean
import app.display.DisplayUtil
import app.display.LifecycleScopes
import app.media.LogConfig
import app.media.LogLevel
import app.viewer.ModelHelper
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import math.Float3
import kotlin.math.log2
import kotlin.math.roundToInt

class MapTrackViewModel : ViewModel() {
    lateinit var modelHelper: ModelHelper
    lateinit var map: MapboxMap
    lateinit var initOptions: CameraOptions
    var trackJob: Job? = null
    /**
     * Compose state, so each copy assigned here recomposes its readers; it starts with the
     * watermark and mileage shown, the default ratio, 30 seconds, scale 1 and the normal style.
     */
    var uiState: AnimUiState by mutableStateOf(
        AnimUiState(
            showWatermark = true,
            showMileage = true,
            mapRatio = MapRatio.Default,
            duration = 30,
            modelSize = 1.0f,
            mapType = MapStyleSource.NORMAL
        )
    )
    var points: List<AnimMapPointBean> = emptyList()
    var indices: IntArray = IntArray(0)
    @JvmField
    var segments: List<Any?> = emptyList()
    var phase: RecordingPhase by mutableStateOf(RecordingPhase.Init)
    val clipRect = Rect()
    /**
     * Starts eagerly in the scope LifecycleScopes gives this view model and reads false until
     * retryLoadUnlockGroups emits, so hiding the watermark is refused before that load finishes.
     */
    val hasPermissionFlow = flow<Boolean> { retryLoadUnlockGroups(this) }
        .flowOn(Dispatchers.Default)
        .stateIn(LifecycleScopes.scope(this), SharingStarted.Eagerly, false)
    /** hasPermissionFlow as StepAction 3 reads it. */
    val hasPermission get() = hasPermissionFlow
    val progress = mutableIntStateOf(0)
    /**
     * Mirrors uiState.mapType for collectors; the InitState and UpdateMapType branches keep the
     * two in step.
     */
    val mapStyleState = MutableStateFlow(uiState.mapType)
    val trackState = MutableStateFlow<AnimConfig?>(null)
    val speedState = MutableStateFlow<Float?>(0.0f)
    /**
     * Starts at -1 and feeds trackAnimationFlow, where repeated values are dropped, mapLatest
     * cancels a load still running when a new index arrives, and the result is kept for one second
     * after the last subscriber leaves.
     */
    @JvmField
    val indexState = MutableStateFlow<Int?>(-1)

    // Reloads the model whenever the selected point index changes.
    val trackAnimationFlow = IndexedPointFlow(indexState, this)
        .distinctUntilChanged()
        .mapLatest(ModelLoader(this))
        .flowOn(Dispatchers.IO)
        .stateIn(LifecycleScopes.scope(this), SharingStarted.WhileSubscribed(1000L), null)

    override fun onCleared() {
        // modelHelper is lateinit and may never have been set, so destroy runs only once it has
        // been.
        if (::modelHelper.isInitialized) {
            modelHelper.destroy()
        }
    }

    /**
     * Needs InitState to have set map and points first. Outside the Load phase it waits for the
     * loader job; it then frames all points with 24 dp padding and passes that camera's west and
     * east bounds and centre latitude to the zoom calculation on Dispatchers.Default.
     */
    suspend fun fitCameraToPoints() {
        if (phase == RecordingPhase.Load) {
            trackJob = null
        } else {
            trackJob?.join()
            trackJob = null
        }
        val paddingPx = DisplayUtil.dpToPx(24).toDouble()
        val coordinates = points.map { it.point }
        val padding = EdgeInsets(paddingPx, paddingPx, paddingPx, paddingPx)
        initOptions = map.cameraForCoordinates(coordinates, padding, null, null)
        val bounds = map.coordinateBoundsForCamera(initOptions)
        val east = bounds.east()
        val west = bounds.west()

        val latitude = initOptions.center!!.latitude()
        map.setCamera(initOptions)
        val track = withContext(Dispatchers.Default) { zoomCalcCoroutine(west, latitude, east, this@MapTrackViewModel) }
        phase = RecordingPhase.Display
        // The duration is shown in whole seconds; for example, a 29600 ms track becomes 30.
        uiState = uiState.copy(duration = (track.totalDuration / 1000.0f).roundToInt())

        // Published last, after phase is Display, so handleAction already accepts every event by
        // the time collectors react.
        trackState.value = track
    }

    /** [handleAction] under the name the video page's slider calls (ScreenLambda 2, as AnimVideoViewModel). */
    fun onEvent(eventValue: MapState) = handleAction(eventValue)

    fun handleAction(eventValue: MapState) {
        // Before the map is displayed only initialization events are accepted.
        if (phase >= RecordingPhase.Display || eventValue is InitState || eventValue is MapLoadedEvent) {
            when (eventValue) {
                is InitState -> {
                    phase = RecordingPhase.Init
                    this.map = eventValue.map
                    this.points = eventValue.points
                    // A satellite choice survives re-initialisation; otherwise the style follows
                    // nightMode, and mapStyleState is pushed only on a real change.
                    if (this.uiState.mapType != MapStyleSource.SATELLITE) {
                        val mapSource = if (eventValue.nightMode) MapStyleSource.NIGHT else MapStyleSource.NORMAL
                        if (this.uiState.mapType != mapSource) {
                            uiState = uiState.copy(mapType = mapSource)
                            mapStyleState.value = uiState.mapType
                        }
                    }
                    // Kept so that fitCameraToPoints can join it before using the loaded data.
                    this.trackJob = LifecycleScopes.launch(this, Dispatchers.Default, TrackDataLoader(eventValue, this))
                }
                is MapLoadedEvent -> {
                    // Each MapLoadedEvent launches another observer coroutine in the view model's
                    // scope.
                    LifecycleScopes.launch(this) { stateObserverCoroutine(this@MapTrackViewModel) }
                }
                PlaybackEvent.RESUME -> {
                    // RESUME clears the clip rectangle and enters Record; PAUSE, START and IDLE
                    // only set the phase.
                    clipRect.setEmpty()
                    phase = RecordingPhase.Record
                }
                PlaybackEvent.PAUSE -> {
                    phase = RecordingPhase.Recording
                }
                PlaybackEvent.START -> {
                    phase = RecordingPhase.Display
                }
                PlaybackEvent.IDLE -> {
                    phase = RecordingPhase.Display
                }
                PlaybackEvent.STOP -> {
                    // STOP cycles the ratio from Default to Medium to Large and back to Default.
                    val nextRatio = when (uiState.mapRatio) {
                        MapRatio.Default -> MapRatio.Medium
                        MapRatio.Medium -> MapRatio.Large
                        MapRatio.Large -> MapRatio.Default
                    }
                    uiState = uiState.copy(mapRatio = nextRatio)
                }
                PlaybackEvent.FINISH -> {
                    // Hiding the watermark requires the unlock permission.
                    if (!uiState.showWatermark || hasPermissionFlow.value) {
                        uiState = uiState.copy(showWatermark = !uiState.showWatermark)
                    }
                }
                PlaybackEvent.REPLAY -> {
                    // REPLAY toggles the mileage with no permission check.
                    uiState = uiState.copy(showMileage = !uiState.showMileage)
                }
                is UpdateDuration -> {
                    val seconds = eventValue.duration
                    // The new seconds are stored even when no track exists yet; trackState is then
                    // written back unchanged.
                    if (seconds != uiState.duration) {
                        uiState = uiState.copy(duration = seconds)
                    }

                    var track = trackState.value
                    if (track != null) {
                        val zoom = track.zoom
                        val totalMillis = seconds * 1000L
                        if (LogLevel.Debug >= LogConfig.logLevel) {
                            Log.d("FLog.Maps", "withTotalDuration $totalMillis ")
                        }
                        // An unchanged total keeps the same track object.
                        if (totalMillis != track.totalDuration) {
                            // Example: 20 s with a fixedDuration of 2000 gives 18000 ms, clamped
                            // to the track's min and max; with a baseDuration of 9000 that is
                            // double the base, so the zoom rises by one.
                            val animDuration = (totalMillis - track.fixedDuration)
                                .coerceIn(track.minDuration, track.maxDuration)
                            val baseDuration = track.baseDuration
                            // Doubling the duration zooms in one level, capped at 22.
                            track = if (animDuration == baseDuration) {
                                AnimConfig.withTrack(track, zoom, animDuration)
                            } else if (animDuration == baseDuration * 2) {
                                val nextZoom = zoom + 1.0
                                AnimConfig.withTrack(track, if (nextZoom > 22.0) 22.0 else nextZoom, animDuration)
                            } else {
                                // Other lengths shift the zoom by log2 of the ratio, kept within
                                // 0..22; for example, 4500 ms against a 9000 ms base gives the
                                // zoom minus one.
                                AnimConfig.withTrack(
                                    track,
                                    (log2(animDuration.toDouble() / baseDuration) + zoom).coerceIn(0.0, 22.0),
                                    animDuration
                                )
                            }
                        }
                    }
                    trackState.value = track
                }
                is UpdateModelSize -> {
                    val size = eventValue.size
                    uiState = uiState.copy(modelSize = size)
                    // Needs modelHelper to be set, since it is lateinit; the scale is uniform on
                    // all three axes.
                    modelHelper.setScale(Float3(size, size, size))
                }
                is UpdateMapType -> {
                    uiState = uiState.copy(mapType = eventValue.mapType)
                    mapStyleState.value = eventValue.mapType
                }
                is CurrentDistance -> {
                    // The duration value of CurrentDistance drives the progress counter.
                    progress.intValue = eventValue.duration
                }
                is RecordProgress -> {
                    speedState.value = eventValue.progress
                }
                is AnimIndexUpdate -> {
                    indexState.value = eventValue.index
                }
                is InitRotation -> {
                    // The rotation events turn the model about the Y axis only.
                    modelHelper.setInitRotation(Float3(0.0f, eventValue.rotation, 0.0f))
                }
                is AnimRotation -> {
                    modelHelper.rotate(Float3(0.0f, eventValue.rotation, 0.0f))
                }
                is AnimRotations -> {
                    modelHelper.animateRotations(eventValue.duration, eventValue.reverse, eventValue.angles)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun speedForModel(model: String): Float {
            return when (model) {
                "custom_railway_high_speed" -> 2.8f
                "custom_steam_train" -> 1.35f
                "custom_train" -> 1.375f
                "custom_high_speed_railway" -> 2.1f
                else -> 0.0f
            }
        }
    }
}
