package app.map.track

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.net.Uri
import app.context.AppContext
import app.util2.CommonUtils
import androidx.lifecycle.lifecycleScope
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * MapTrackViewModel under the names the animation's parts call it by, and the jobs it starts: the
 * route through the places, the fitted camera, the 3D model of the place reached.
 */

fun MapTrackViewModel.sendEvent(event: MapState) = handleAction(event)

fun MapTrackViewModel.dispatch(event: MapState) = handleAction(event)

/** The camera the animation starts from: all places in view. */
fun MapTrackViewModel.startCameraOptions(): CameraOptions = initOptions

/** The route: points along the lines between the places, their altitude the distance travelled (m). */
@Suppress("UNCHECKED_CAST")
val MapTrackViewModel.trackPoints: List<Point> get() = segments as List<Point>
val MapTrackViewModel.coordinates: List<Point> get() = trackPoints
val MapTrackViewModel.routePoints: List<Point> get() = trackPoints

/** The index of each place in the route. */
val MapTrackViewModel.markerIndices: IntArray get() = indices

/** The area of the screen the video records. */
val MapTrackViewModel.cropRect get() = clipRect

/** The vehicle (3D model name) of the place reached. */
val MapTrackViewModel.trackFlow: Flow<String?> get() = IndexedPointFlow(indexState, this)

/** The place reached, as the vehicle it travels on from there (null before the first). */
class IndexedPointFlow(private val index: Flow<Int?>, private val viewModel: MapTrackViewModel) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        index.map { viewModel.points.getOrNull(it ?: -1)?.model?.ifEmpty { null } }.collect(collector)
    }
}

/**
 * Reads the 3D model of a vehicle ("model/<name>.glb") and hands its bytes to the recovered
 * RouteLoadCoroutine, which uploads them into the model view (ModelBufferUploader) and turns a
 * custom train to its route.
 */
class ModelLoader(private val viewModel: MapTrackViewModel) : suspend (String?) -> String? {
    override suspend fun invoke(model: String?): String? {
        if (model == null) return null
        val bytes = try {
            AppContext.get().assets.open("model/$model.glb").use { it.readBytes() }
        } catch (e: Exception) {
            return null
        }
        val buffer = ByteBuffer.allocateDirect(bytes.size).put(bytes).also { it.flip() }
        pb.A_2.k(RouteLoadCoroutine(viewModel, null, model, buffer))
        return model
    }
}

/**
 * The route of the video through the places: a smooth curve (line type 0) or straight lines
 * (the others: the route planning types fall back to lines between the places, as the editor does
 * when no route can be searched). Each route point carries the distance travelled as its altitude.
 */
class TrackDataLoader(private val init: InitState, private val viewModel: MapTrackViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val places = init.points.map { it.point }
        val route = ArrayList<Point>()
        val indices = IntArray(places.size)
        for (i in places.indices) {
            indices[i] = route.size
            if (i == places.lastIndex) {
                route += places[i]
                break
            }
            val segment = if (init.lineType == 0 && places.size >= 3) curve(places, i) else line(places[i], places[i + 1])
            route += segment.dropLast(1)
        }
        var travelled = 0.0
        val measured = route.mapIndexed { i, p ->
            if (i > 0) travelled += TurfMeasurement.distance(route[i - 1], p, TurfConstants.UNIT_METERS)
            Point.fromLngLat(p.longitude(), p.latitude(), travelled)
        }
        viewModel.segments = measured
        viewModel.indices = indices
    }

    /** 50 steps along the straight line from [a] to [b]. */
    private fun line(a: Point, b: Point): List<Point> {
        val length = TurfMeasurement.distance(a, b, TurfConstants.UNIT_METERS)
        if (length <= 10.0) return listOf(a, b)
        val line = LineString.fromLngLats(listOf(a, b))
        return (0..STEPS).map { TurfMeasurement.along(line, length * it / STEPS, TurfConstants.UNIT_METERS) }
    }

    /** The stretch from place [i] to the next of a Catmull-Rom curve through all places. */
    private fun curve(places: List<Point>, i: Int): List<Point> {
        val p0 = places[maxOf(i - 1, 0)]
        val p1 = places[i]
        val p2 = places[i + 1]
        val p3 = places[minOf(i + 2, places.lastIndex)]
        return (0..STEPS).map { step ->
            val t = step.toDouble() / STEPS
            fun at(a: Double, b: Double, c: Double, d: Double) =
                0.5 * (2 * b + (c - a) * t + (2 * a - 5 * b + 4 * c - d) * t * t + (3 * b - a - 3 * c + d) * t * t * t)
            Point.fromLngLat(
                at(p0.longitude(), p1.longitude(), p2.longitude(), p3.longitude()),
                at(p0.latitude(), p1.latitude(), p2.latitude(), p3.latitude()),
            )
        }
    }

    private companion object {
        const val STEPS = 50
    }
}

/** When the camera's flight to the start ends, the route animation [animator] starts (kind 8). */
class AnimVideoCallback(private val kind: Int, private val scope: CoroutineScope, private val animator: ValueAnimator) : () -> Unit {
    override fun invoke() {
        scope.launch(Dispatchers.Main) { animator.start() }
    }
}

/** After a recording stopped: the video was saved to the gallery (its uri) or not (null). */
class RecorderStopAction(private val activity: AnimVideoActivity, private val kind: Int) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        activity.runOnUiThread {
            if (uri != null) {
                CommonUtils.showLongText("视频已保存到相册")
                activity.lifecycleScope.launch { FinishAfterDelayLambda(activity)() }
            } else {
                CommonUtils.showLongText("保存视频失败")
                activity.viewModel.handleAction(PlaybackEvent.IDLE)
                activity.startAnimation()
            }
        }
    }
}

/** An animator listener that runs [block] at the end, unless cancelled. */
internal fun onEnd(block: () -> Unit) = object : AnimatorListenerAdapter() {
    private var cancelled = false
    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) block()
    }
}

/**
 * Turns the vehicle along the route as the route animation hands the route drawn so far on
 * (TrackAnimationJob: the heading of the growing end, and a rail vehicle's turns).
 */
class FrameCollectTask(
    private val activity: AnimVideoActivity,
    private val frames: Flow<List<Point>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TrackAnimationJob(activity, frames).run()
}

/** How many pixels a rail vehicle looks along its route to turn with it: its speed factor. */
@Suppress("UnusedReceiverParameter")
fun kotlinx.coroutines.flow.StateFlow<Float?>.scale(speed: Float): Float = speed
