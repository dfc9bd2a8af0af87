/*
 * Holds one motion's map state and plays its route back as an animation. Loading starts on
 * Dispatchers.Default as soon as the model is built. handleEvent moves between load states only
 * from a matching current state: start playback, reset on the main thread, or return to
 * STYLE_ACCENT. startAnimation pans to the first point, then a ValueAnimator from 0 to the last
 * zoomLevels entry drives RouteAnimationListener. That listener shares routePoints with routeState
 * and shares the Ref holders between its update calls.
 */
package app.footprint2

import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.TrackState
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import app.feedback.CacheManager
import app.map.overlay.MapController2
import app.map.overlay.MapDefaults
import app.map.overlay.MapMode
import app.media.LocationRepository
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.map.baidu.MarkerState
import com.iq.sports.bean.MotionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.sqrt

class MotionMapViewModel(val motion: MotionEntity, val mapMode: MapMode) : ViewModel() {
    /**
     * Starts at STYLE_DANGER, the only state in which TOKENS_LIGHT launches playback.
     */
    val loadState = MutableStateFlow(SportAction.STYLE_DANGER)
    val marker = MarkerState(LatLng(0.0, 0.0))
    val routeState = MutableStateFlow(TrackState(emptyList<LatLng>(), false, false, false, 0.0f))
    /**
     * Created already locked.
     */
    val animationEnabled = Mutex(true)
    /**
     * startAnimation uses the last entry as the animator's end value, so it must be non-empty by
     * then.
     */
    val zoomLevels = ArrayList<Float>()
    val segments = ArrayList<Float>()
    /**
     * Playback length in milliseconds; 20000 is 20 seconds.
     */
    var animationDuration = 20000L
    var points = emptyList<LatLng>()
    var bounds = LatLngBounds.Builder().build()
    /**
     * Created on first use, bound to the main looper.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The camera starts at zoom 15.5, centred on the cached location or on
     * MapDefaults.BEIJING_CENTER when there is none.
     */
    val mapController = MapController2(
        MapEventDispatcher(
            -2.14748365E9f,
            // 仅使用一小时内的缓存位置
            LocationRepository.loadCachedLocation()
                ?.takeIf { System.currentTimeMillis() - it.timeStamp <= 3600000L }
                ?.let { LatLng(it.latitude, it.longitude) } ?: MapDefaults.BEIJING_CENTER,
            -2.14748365E9f,
            15.5f, null as Point?
        )
    )

    init {

        viewModelScope.launch(Dispatchers.Default) {
            TrackLoadCoroutine(this@MotionMapViewModel)
        }
    }

    fun handleEvent(event: MapEvent) {
        when (event) {
            ThemeTokens.TOKENS_LIGHT -> {
                if (loadState.value == SportAction.STYLE_DANGER) {
                    viewModelScope.launch(Dispatchers.Default) {
                        playbackStateCoroutine(this@MotionMapViewModel)
                    }
                }
            }
            ThemeTokens.TOKENS_DARK -> {
                if (loadState.value == SportAction.STYLE_ACCENT) {
                    // Runs the reset on the main thread through the handler rather than in a
                    // coroutine.
                    handler.post(StateResetTask(this, 0))
                }
            }
            ThemeTokens.TOKENS_LARGE -> {
                if (loadState.value == SportAction.STYLE_SUCCESS) {
                    loadState.value = SportAction.STYLE_ACCENT
                }
            }
        }
    }

    fun startAnimation() {
        // Starts at 1 while routePoints already holds point 0.
        val segmentIndex = IntRef()
        segmentIndex.element = 1
        val routePoints = ArrayList<LatLng>()
        // Throws NoSuchElementException if points is empty.
        routePoints.add(points.first())
        val routeAnimator = ValueAnimator.ofFloat(0.0f, zoomLevels.last())
        routeAnimator.interpolator = LinearInterpolator()
        routeAnimator.duration = animationDuration
        // Ref holders let the listener keep values between update callbacks.
        val animationStartTime = Ref.LongRef()
        val currentZoom = Ref.FloatRef()
        val targetZoom = Ref.FloatRef()
        routeAnimator.addUpdateListener(
            RouteAnimationListener(
                routePoints,
                segmentIndex,
                this,
                targetZoom,
                animationStartTime,
                currentZoom
            ))
        val endListener = AnimatorEndListener(2, this)
        routeAnimator.addListener(endListener)
        // The 1000 ms delay lets the 900 ms pan to the first point finish before the route starts
        // growing.
        routeAnimator.startDelay = 1000L
        val state = mapController.getMapStatus()
        mapController.animateMapStatus(CacheManager.newMapStatus(
            MapEventDispatcher(state.rotate, points.first(),
                state.overlook, state.zoom, state.targetScreen
            )),
            900
        )
        routeAnimator.start()
        // routeState gets the same list the listener fills, and the start marker is hidden.
        routeState.value = routeState.value.copy(
            points = routePoints,
            showStart = false
        )
    }

        /**
         * Kotlin's % keeps the sign: 450 gives 90, which is π/2, while −90 gives −π/2.
         */
        fun toRadians(degrees: Double): Double {
            return (degrees % 360) * Math.PI / 180
        }

        /**
         * Returns a flat distance in degrees, not metres. Example: longitudes 170 and −170 at
         * equal latitude give −170 + 360 − 170 = 20.
         */
        fun distanceBetween(start: LatLng, end: LatLng): Double {
            var minLng = end.longitude
            var maxLng = start.longitude
            // Swapping makes minLng ≤ maxLng, so the span below is never negative.
            if (minLng >= maxLng) {
                val swap = maxLng
                maxLng = minLng
                minLng = swap
            }
            // 跨越 ±180° 经线时取较短的一侧
            val deltaLng = if (minLng < -90.0 && maxLng > 90.0) {
                minLng + 360.0 - maxLng
            } else {
                maxLng - minLng
            }
            // The sign does not matter, because the value is squared.
            val deltaLat = end.latitude - start.latitude
            return sqrt((deltaLat * deltaLat) + (deltaLng * deltaLng))
        }
}
