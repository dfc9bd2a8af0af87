package app.track3

import app.bean.ModelBean
import app.display.LifecycleScopes.launchOnScope
import com.baidu.mapapi.map.BitmapDescriptor
import com.iq.zujimap.bean.AnimPoint
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/*
 * The animation editor's view model under the names its helpers call it by (TrackRepository), and
 * the members they call on it: the places and their lock, the line type, the marker icons, the
 * vehicles (3D models) a place can travel with.
 */
typealias TrackRepository = AnimTrackViewModel

val AnimTrackViewModel.trackPoints get() = points
val AnimTrackViewModel.mutex: Mutex get() = pointsMutex
val AnimTrackViewModel.trackPointsMutex: Mutex get() = pointsMutex
val AnimTrackViewModel.saveMutex: Mutex get() = pointsMutex
val AnimTrackViewModel.unknownPlaceName: String get() = unknownPlace
val AnimTrackViewModel.coordinateFormat: String get() = latLngFormat

/** Shows the places on the map again: their markers and the line through them. */
fun AnimTrackViewModel.updatePoints(items: List<AnimTrackPointBean>) = updateTrackPoints(items)

fun AnimTrackViewModel.refresh() = resetRefreshJob()

/** Draws the marker of a place (kept on the bean). */
suspend fun AnimTrackViewModel.renderPoint(item: AnimTrackPointBean) = fetchTrackPoint(item)

/** Draws the marker of a place and hands it to [callback] (a coroutine body taking the bitmap). */
@Suppress("UNCHECKED_CAST")
suspend fun AnimTrackViewModel.createMarkerIcon(item: AnimTrackPointBean, callback: Any?) {
    if (callback == null) fetchTrackPoint(item)
    else fetchTrackPoint(item, callback as suspend (G5.e_2) -> Unit)
}

/** The vehicles a place can travel with. */
fun AnimTrackViewModel.models(): List<ModelBean> = Models.all

fun AnimTrackViewModel.getPointList(): List<ModelBean> = Models.all

/** A vehicle as the place builders name it: its id is its name, its alias the Chinese name. */
val ModelBean.id: String get() = name
val ModelBean.alias: String get() = nameZh
val ModelBean.iconRes: Int get() = icon

/**
 * Builds the places of an imported sheet or a draft, in their order: a place without coordinates
 * is looked up by its name (one search at a time), then the track is saved and shown.
 */
class TrackPointsLoader2(
    private val viewModel: AnimTrackViewModel,
    private val points: List<AnimPoint>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (points.isEmpty()) return
        val searchLock = Mutex()
        val list = points.mapIndexed { index, point ->
            TrackPointResolver(point, searchLock, viewModel, index, points).resolve()
        }
        val track = if (list.size == 1) list + AnimTrackPointBean(index = 1, last = true) else list
        viewModel.mutex.withLock { viewModel.saveTrack(track) }
        viewModel.updateTrackPoints(track)
        viewModel.resetRefreshJob()
    }
}

/** The restored places become the editor's places. */
class RestorePointsOnMainCoroutine(
    private val viewModel: AnimTrackViewModel,
    private val points: List<AnimTrackPointBean>,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.mutex.withLock { viewModel.saveTrack(points) }
    }
}

/** The markers of the restored places are drawn. */
class RestorePointsInBackgroundCoroutine(
    private val viewModel: AnimTrackViewModel,
    private val points: List<AnimTrackPointBean>,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.processTrackPoints(points)
        withContext(Dispatchers.Main) { viewModel.updateTrackPoints(viewModel.points.value) }
    }
}

/** After a place was added at the end: the list scrolls to it. */
class TrackListAppendTask(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: AnimTrackViewModel,
    private val points: List<AnimTrackPointBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { viewModel.scrollState.r.scrollToItem(points.lastIndex.coerceAtLeast(0)) }
    }
}

/** Draws the markers of the places that changed. */
class TrackPointPersister(
    private val changed: Set<AnimTrackPointBean>,
    private val viewModel: AnimTrackViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.processTrackPoints(changed.toList())
    }
}

fun AnimTrackViewModel.dispatch(action: MarkerSource) = handleAction(action)

/** The editor map's camera as DelayedShowCoroutine names it. */
val AnimTrackViewModel.mapState get() = mapController

/** A camera change of the editor's map (Baidu's MapStatusUpdate). */
typealias MapUpdate = com.baidu.mapapi.map.MapStatusUpdate
