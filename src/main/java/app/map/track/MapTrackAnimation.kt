/*
 * Plays a route animation on a Mapbox map owned by the activity and, outside preview mode, stops
 * the activity's recorder when it ends. run sets up the annotation managers and empty polyline
 * once, resets the camera, then wires three ValueAnimators and their listeners, which share float
 * progress boxes, a last-index box and a frame flow. Each loop pass clears the drawn line and
 * markers, sends the initial heading, flies the camera to the start and suspends on a locked mutex
 * until the end listener releases it. Preview repeats the pass until the scope is cancelled;
 * otherwise it runs once.
 */
package app.map.track

import android.animation.ValueAnimator
import android.os.SystemClock
import android.util.Log
import android.view.animation.LinearInterpolator
import app.map.track.AnimVideoCallback
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.animation.Cancelable
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationSourceOptions
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import app.media.LogConfig
import app.media.LogLevel

/**
 * Holds no state of its own beyond its arguments; all map objects live on the activity, so they
 * carry over between runs.
 */
internal class MapTrackAnimation(
    private val activity: AnimVideoActivity,
    private val params: AnimConfig,
    private val isPreview: Boolean
) {

    /**
     * Suspends until the route animation finishes once, or, in preview, until the coroutine is
     * cancelled; the finally block tears down the camera, the animators and the recording.
     */
    suspend fun run(scope: CoroutineScope) {
        val pName = activity.pointLayerId
        val pLabelName = activity.remarkLayerId
        if (activity.pointManager == null) {
            // The remark manager is created first because the point manager is placed below its
            // layer by id.
            activity.remarkManager = activity.mapView!!.annotations
                .createPointAnnotationManager(AnnotationConfig(layerId = pLabelName))
            activity.pointManager = activity.mapView!!.annotations
                .createPointAnnotationManager(
                    AnnotationConfig(belowLayerId = pLabelName, layerId = pName)
                )
            // The marker renderer is started only when the managers are first made, so a later run
            // reuses the one already running.
            scope.launch(Dispatchers.Default) { TrackMarkerRenderer(activity, this).render() }
        }
        // The polyline layer sits below the point layer, so the route is drawn under the markers.
        if (activity.polylineManager == null) {
            activity.polylineManager = activity.mapView!!.annotations
                .createPolylineAnnotationManager(
                    AnnotationConfig(
                        belowLayerId = pName,
                        annotationSourceOptions = AnnotationSourceOptions(tolerance = 0.02)
                    )
                )
            (activity.polylineManager!!.layer as LineLayer?)?.lineCap(LineCap.ROUND)
            (activity.polylineManager!!.dragLayer as LineLayer?)?.lineCap(LineCap.ROUND)
        }
        if (activity.polyline == null) {
            activity.polylineManager!!.deleteAll()
            activity.polyline = activity.polylineManager!!
                .create(
                    PolylineAnnotationOptions().withPoints(emptyList())
                        .withLineWidth(4.8).withLineColor(-11889665)
                        .withLineJoin(LineJoin.ROUND)
                )
        }

        activity.map!!.setCamera(activity.viewModel.startCameraOptions())

        activity.viewModel.sendEvent(AnimIndexUpdate(-1))

        // 初始无许可，由轨迹动画结束时释放
        val semaphore = Mutex(true)

        val routePoints = activity.viewModel.points
        val trackStartPoint = routePoints.first().point
        // The start point is listed twice because a GeoJSON line string needs at least two
        // positions.
        val path: MutableList<Point> = mutableListOf(trackStartPoint, trackStartPoint)

        // Kotlin Ref boxes give the listeners and this method shared mutable values; camera is
        // read in finally to cancel any camera animation stored there.
        val camera = Ref.ObjectRef<Cancelable?>()
        val cameraProgress = Ref.FloatRef()
        val followProgress = Ref.FloatRef()
        val trackProgress = Ref.FloatRef()

        // With a trackDuration of 3800, the camera animators run from 0 to 1900/3800 = 0.5 over
        // 2000 ms.
        val stepTrackCamera = 0.95f * 2000L
        val trackAnimator =
            ValueAnimator.ofFloat(0.0f, stepTrackCamera / params.trackDuration)
                .setDuration(2000L)
        // Both camera animators get the same three progress boxes in a different order, with a
        // different final flag.
        trackAnimator.addUpdateListener(
            FloatAnimationListener(cameraProgress, activity, trackProgress, followProgress, 0)
        )
        val followAnimator =
            ValueAnimator.ofFloat(0.0f, stepTrackCamera / params.trackDuration)
                .setDuration(2000L)
        followAnimator.addUpdateListener(
            FloatAnimationListener(followProgress, activity, cameraProgress, trackProgress, 1)
        )
        val loopAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            .setDuration(params.duration)
        loopAnimator.setInterpolator(LinearInterpolator())

        val lastIndex = Ref.IntRef()
        // -1 marks that no route index has been reached yet.
        lastIndex.element = -1
        val frameChannel =
            MutableSharedFlow<List<Point>>(1, 5) // 设置缓冲区大小
        scope.launch(Dispatchers.Default, block = FrameCollectTask(activity, frameChannel))

        loopAnimator.addUpdateListener(
            RouteAnimationListener(
                trackProgress,
                params,
                isPreview,
                activity,
                cameraProgress,
                followProgress,
                lastIndex,
                frameChannel
            )
        )
        loopAnimator.addListener(
            AnimationEndListener(activity, camera, params, isPreview, followAnimator, semaphore)
        )

        var handle: Cancelable? = null
        try {
            while (true) {
                val startDraw = SystemClock.elapsedRealtime()
                // Throws on cancellation so the finally block runs before any map update.
                scope.coroutineContext.ensureActive()
                if (LogLevel.Debug >= LogConfig.logLevel) {
                    Log.d("FLog." + "Maps", "startMapTrackAnimation loop ")
                }
                val line = activity.polyline!!
                // Resets the drawn route to the two start points, erasing the previous pass.
                line.geometry = LineString.fromLngLats(path)
                activity.polylineManager!!.update(line)

                // Only visible points are hidden and sent back, so no update is made when all are
                // already hidden.
                val remarkData = activity.pointManager!!.annotations.filter { it.iconOpacity != 0.0 }
                if (remarkData.isNotEmpty()) {
                    for (item in remarkData) {
                        item.iconOpacity = 0.0
                    }
                    activity.pointManager!!.update(remarkData)
                }
                activity.remarkManager!!.deleteAll()
                activity.viewModel.sendEvent(
                    CurrentDistance(0)
                )
                // 找到经纬度都与第0个点不同的点来计算初始角度，找不到时用第0个点
                if (activity.viewModel.coordinates.size > 1) {
                    val size = activity.viewModel.coordinates.size
                    var index = 1
                    // Skips points that share either latitude or longitude with the first one; if
                    // none differ in both, index 0 gives a zero-length bearing.
                    while (index < size &&
                        (activity.viewModel.coordinates[index].latitude() == activity.viewModel.coordinates[0].latitude() ||
                                activity.viewModel.coordinates[index].longitude() == activity.viewModel.coordinates[0].longitude())
                    ) {
                        index++
                    }
                    if (index >= size) {
                        index = 0
                    }
                    val firstHeading = TurfMeasurement.bearing(
                        activity.viewModel.coordinates[0],
                        activity.viewModel.coordinates[index]
                    ).toFloat()
                    val currentDegree =
                        (360.0f - firstHeading + 90.0f) % 360.0f

                    // Routes whose first point model starts with custom_ keep their own rotation.
                    if (!activity.viewModel.points.first().model.startsWith("custom_")) {
                        activity.viewModel.sendEvent(InitRotation(currentDegree))
                    }

                    if (LogLevel.Debug >= LogConfig.logLevel) {
                        Log.d("FLog." + "Maps", "初始化角度  " + currentDegree)
                    }
                }
                // Pads setup to 500 ms after the pass began; a negative delay returns at once.
                delay(500L + startDraw - SystemClock.elapsedRealtime())

                handle = activity.flyCamera(
                    routePoints.first().point,
                    params.distance,
                    30.0,
                    AnimVideoCallback(8, scope, loopAnimator)
                )
                if (!isPreview) {
                    // The camera animators are used only while recording, not in preview.
                    trackAnimator.start()
                }
                scope.coroutineContext.ensureActive()
                // The mutex was created locked, so this suspends until it is unlocked; among the
                // code here only the end listener receives it.
                semaphore.lock()
                delay(500L)
                // 预览时循环播放，直到协程取消
                if (!(scope.isActive && isPreview)) {
                    // Without preview, a single pass is played.
                    break
                }
            }
        } finally {
            handle?.cancel()
            loopAnimator.cancel()
            camera.element?.cancel()
            if (!isPreview) {
                // Recording stops in finally, so it also stops when the run is cancelled or fails.
                activity.recorderService?.stopRecord(
                    RecorderStopAction(activity, 4),
                    true
                )
            }
        }
    }
}
