/*
 * Shows one track for editing: a map with the track's line and a marker per point, and under it a
 * list of the points with their times and coordinates. The points come from TrackPointViewModel's
 * flows, keyed by the track uuid. Tapping a marker or a row puts that point into editing, which
 * opens PointEditDialog. Saving writes the moved point through the track DAO on the IO dispatcher.
 * The map settings are loaded and saved through CommonUtils. Each map update clears and redraws
 * the overlays and refills a marker-to-point map, which the marker click listener reads.
 */
package app.editor

import android.graphics.BitmapFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.backup.MapIconLaunchCoroutine
import app.backup.TrackLoadCoroutine
import app.backup.TrackPointViewModel
import app.database.migration.TrackMotionQuery
import app.map.overlay.MapController2
import app.map.overlay.MapDefaults
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng
import compose.ComposableState
import app.backup.TrackTopBar
import app.display.DateUtils
import app.ui.support.CommonUtils
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.R
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The track editor (TrackNavContent route 0). */
object TrackEditor {
    /**
     * One track's points on the map: the line through them, a marker on each (start and end
     * marked), and the list of points; a marker or a row opens the point to move it.
     */
    @JvmStatic
    @Composable
    fun TrackEditorScreen(navController: NavController, uuid: String) {
        // The DAO is remembered once for the screen and is used only to save edited points.
        val trackDao = remember { TrackDB.getInstance().trackDao() }
        // The track's points and their positions, from the point table (TrackPointViewModel, made by TrackMotionQuery 8)
        @Suppress("UNCHECKED_CAST")
        val viewModel: TrackPointViewModel = viewModel(key = uuid, initializer = TrackMotionQuery(uuid, 8) as CreationExtras.() -> TrackPointViewModel)
        // The flow starts from an empty list, so the map and the list draw nothing until its first
        // emission.
        @Suppress("UNCHECKED_CAST")
        val points = viewModel.pointsFlow.collectAsState(emptyList<TrackPointEntity>()).value as List<TrackPointEntity>
        // The State itself is kept, not its value, because TrackLoadCoroutine is handed the state.
        val positions = viewModel.stateFlow.collectAsState(emptyList<LatLng>())
        // The camera shows the whole track once its points are there (TrackLoadCoroutine)
        val camera = remember { MapController2(MapStatus(0f, MapDefaults.BEIJING_CENTER, 0f, 12f, null)) }
        // Keyed on the position list, so the coroutine is cancelled and started again whenever the
        // positions change.
        LaunchedEffect(positions.value) {
            // A new false state is made on every run and is not kept anywhere else.
            @Suppress("UNCHECKED_CAST")
            (TrackLoadCoroutine(V.X_2.wrap(mutableStateOf(false)) as V.ComposerState, V.U0_2.wrap(positions) as ComposableState, camera, null)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        // Null means no dialog; a point here both opens PointEditDialog and gives that point's
        // marker the edit icon.
        var editing by remember { mutableStateOf<TrackPointEntity?>(null) }
        // The save runs in this screen scope, so it goes on after editing is cleared and the
        // dialog leaves composition.
        val scope = rememberCoroutineScope()
        // The track is drawn as the map display settings say (map_config)
        var mapConfig by remember { mutableStateOf(CommonUtils.loadMapConfig()) }
        var showSettings by remember { mutableStateOf(false) }
        // The point markers: a blue disc, and an orange one for the point being edited
        val pointIcon = remember { mutableStateOf<Any?>(null) }
        val editIcon = remember { mutableStateOf<Any?>(null) }
        // Only the point size keys the icon effect, so a change to line width or colour does not
        // rebuild the icons.
        val iconSize = mapConfig.pointSize
        LaunchedEffect(iconSize) {
            // MapIconLaunchCoroutine fills the two icon states; until it does, both are null and
            // ordinary or edited points get no marker.
            @Suppress("UNCHECKED_CAST")
            (MapIconLaunchCoroutine(iconSize, V.X_2(pointIcon) as V.ComposerState, V.X_2(editIcon) as V.ComposerState, null)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        // Refilled on each map update together with the overlays, so it only maps markers that are
        // currently on the map.
        val markers = remember { HashMap<Marker, TrackPointEntity>() }

        Column(Modifier.fillMaxSize()) {
            TrackTopBar(null, { navController.popBackStack() }, titleText = "\u8db3\u8ff9\u7f16\u8f91", actions = {
                TextButton({ showSettings = true }) { Text("\u5730\u56fe\u8bbe\u7f6e") }
            })
            // The view is kept in state so that the dispose effect can destroy it when the screen
            // leaves composition.
            val mapView = remember { mutableStateOf<MapView?>(null) }
            DisposableEffect(Unit) { onDispose { mapView.value?.onDestroy() } }
            AndroidView(
                factory = { context ->
                    MapView(context).also { view ->
                        mapView.value = view
                        // post runs the handover on a later pass of the view's queue instead of
                        // inside the factory.
                        view.post { camera.setMap(view.map) }
                        view.map.setOnMarkerClickListener { marker ->
                            markers[marker]?.let { editing = it }
                            // Returning true consumes the click, and a marker that is not in the
                            // map is ignored.
                            true
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(320.dp),
                update = { view ->
                    val map = view.map
                    map.clear()
                    markers.clear()
                    val latLngs = points.map { it.latLng }
                    if (latLngs.size > 1) {
                        // A line needs at least two points; its colour is mapConfig.lineHuePx
                        // passed through o0.F_2.z.
                        map.addOverlay(PolylineOptions().points(latLngs).width(mapConfig.lineWidth).color(o0.F_2.z(mapConfig.lineHuePx)))
                    }
                    val start = icon(view, R.drawable.ic_marker_start)
                    val end = icon(view, R.drawable.ic_marker_end)
                    points.forEachIndexed { index, point ->
                        val icon = when {
                            // The edited point wins over start and end: with 3 points and index 2
                            // being edited, that point shows the edit icon, not the end icon.
                            point.id == editing?.id -> editIcon.value as BitmapDescriptor?
                            index == 0 -> start
                            // With a single point, index 0 is both first and last, and it gets the
                            // start icon.
                            index == points.lastIndex -> end
                            else -> pointIcon.value as BitmapDescriptor?
                        } ?: return@forEachIndexed
                        // A point whose icon is null is skipped, so it has no marker and can only
                        // be opened from the list.
                        markers[map.addOverlay(MarkerOptions().position(point.latLng).icon(icon)) as Marker] = point
                    }
                },
            )
            LazyColumn(Modifier.weight(1f)) {
                // Rows are keyed by point id, so they keep their identity across reloads;
                // duplicate ids would make the lazy list throw.
                itemsIndexed(points, key = { _, point -> point.id }) { index, point ->
                    val time = DateUtils.toLocalDateTime(Instant.ofEpochMilli(point.time))
                    // Example: index 0 at 08:05:09 on 39.9, 116.4 prints "1. 08:05:09  39.900000,
                    // 116.400000".
                    Text(
                        String.format(Locale.CHINA, "%d. %02d:%02d:%02d  %.6f, %.6f", index + 1, time.hour, time.minute, time.second, point.lat, point.lng),
                        Modifier.fillMaxWidth().clickable { editing = point }.padding(16.dp, 10.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        if (showSettings) {
            // Each change replaces the screen's config and is saved at once; the trailing lambda
            // only closes the dialog.
            CommonUtils.mapSettingsDialog(mapConfig, {
                // A new config recomposes the screen and reruns the map update, and a new point
                // size also restarts the icon effect.
                mapConfig = it
                CommonUtils.saveMapConfig(it)
            }) { showSettings = false }
        }
        // The save callback clears editing first, so the dialog closes before the write finishes.
        editing?.let { point ->
            PointEditDialog(point, onDismiss = { editing = null }) { lat, lng ->
                editing = null
                // copy keeps the id, time and other fields, so the same row gets only the new
                // coordinates.
                scope.launch(Dispatchers.IO) { trackDao.updateTrackPoint(point.copy(lat = lat, lng = lng)) }
            }
        }
    }

    /**
     * decodeResource can return null, and in that case the start or end point gets no marker.
     */
    private fun icon(view: MapView, id: Int): BitmapDescriptor? =
        BitmapFactory.decodeResource(view.resources, id)?.let { BitmapDescriptorFactory.fromBitmap(it) }
}

/** Moves a track point: its latitude and longitude as text; a value that is not a coordinate can't be saved. */
@Composable
private fun PointEditDialog(point: TrackPointEntity, onDismiss: () -> Unit, onSave: (Double, Double) -> Unit) {
    var lat by remember(point.id) { mutableStateOf(String.format(Locale.US, "%.6f", point.lat)) }
    var lng by remember(point.id) { mutableStateOf(String.format(Locale.US, "%.6f", point.lng)) }
    // Text that can't be parsed or is out of range gives null, for example "91" or "39,9"; a null
    // disables confirm and marks its field as an error.
    val latValue = lat.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
    val lngValue = lng.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("\u7f16\u8f91\u8f68\u8ff9\u70b9") },
        text = {
            Column {
                // Each keystroke replaces the text, and the next recomposition checks its validity
                // again.
                OutlinedTextField(lat, { lat = it }, label = { Text("\u7eac\u5ea6") }, isError = latValue == null, singleLine = true)
                OutlinedTextField(lng, { lng = it }, label = { Text("\u7ecf\u5ea6") }, isError = lngValue == null, singleLine = true)
            }
        },
        confirmButton = {
            TextButton({ onSave(latValue!!, lngValue!!) }, enabled = latValue != null && lngValue != null) { Text("\u786e\u5b9a") }
        },
        dismissButton = { TextButton(onDismiss) { Text("\u53d6\u6d88") } },
    )
}
