package app.collectui

import android.graphics.BitmapFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import app.backup.TrackTopBar
import app.entity.CollectEntity
import app.dialog.DialogStateHolder
import app.footprint.PlaceDialogContent
import app.media.UserSession
import app.nav.LocalNavController
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.iq.track.repository.TrackDB
import com.iq.zujimap.R

/** The favourite places: the editor dialog the map opens, and the map and list of them (route collect). */
object CollectDialogs {
    /** The place editor as ActionHandler kind 6 calls it: closed, it hands on to [onDismiss], then [onClosed]. */
    @JvmStatic
    fun CollectDialog(entity: CollectEntity, onDismiss: Function0<*>, onClosed: Function0<*>, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) { CollectDialog(entity) { onDismiss(); onClosed() } }

    /**
     * The place editor in a dialog (PlaceDialogContent: the editor on its surface, focus cleared on closing); a
     * cancel, a save and a removal all end in the holder's dismiss, after which [onDismiss] closes it.
     */
    @Composable
    fun CollectDialog(entity: CollectEntity, onDismiss: () -> Unit) {
        val state = remember { DialogStateHolder { onDismiss() } }
        Dialog(onDismiss) {
            PlaceDialogContent(state, entity).invoke(V.o_2.wrap(currentComposer), 0)
        }
        if (state.dismissRequested.value == true) {
            LaunchedEffect(state) { state.onDismissRequest() }
        }
    }

    /**
     * The current user's favourite places as markers on the map and as a list (name and note); a
     * tap on the map marks a new place there, a marker or a row opens that place to edit or remove.
     */
    @Composable
    fun CollectListScreen() {
        val navController = LocalNavController.current
        val collectDao = remember { TrackDB.getInstance().collectDao() }
        val uid by UserSession.userIdFlow.collectAsState()
        val places by remember(uid) { collectDao.collectsFlow(uid) }.collectAsState(initial = emptyList())
        var editing by remember { mutableStateOf<CollectEntity?>(null) }
        val markers = remember { HashMap<Marker, CollectEntity>() }
        Column(Modifier.fillMaxSize()) {
            TrackTopBar(null, { navController.popBackStack() }, titleText = "\u6536\u85cf\u5730\u70b9")
            val mapView = remember { mutableStateOf<MapView?>(null) }
            DisposableEffect(Unit) { onDispose { mapView.value?.onDestroy() } }
            AndroidView(
                factory = { context ->
                    MapView(context).also { view ->
                        mapView.value = view
                        view.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                            override fun onMapClick(point: LatLng) {
                                editing = CollectEntity(latitude = point.latitude, longitude = point.longitude)
                            }

                            override fun onMapPoiClick(poi: MapPoi) {}
                        })
                        view.map.setOnMarkerClickListener { marker ->
                            markers[marker]?.let { editing = it }
                            true
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(320.dp).testTag("collect_map"),
                update = { view ->
                    view.map.clear()
                    markers.clear()
                    val icon = BitmapFactory.decodeResource(view.resources, R.drawable.ic_marker_collect)
                        ?.let { BitmapDescriptorFactory.fromBitmap(it) } ?: return@AndroidView
                    for (place in places) {
                        val options = MarkerOptions().position(LatLng(place.latitude, place.longitude)).icon(icon)
                        markers[view.map.addOverlay(options) as Marker] = place
                    }
                },
            )
            LazyColumn(Modifier.weight(1f)) {
                items(places, key = { it.id }) { place ->
                    Column(Modifier.fillMaxWidth().clickable { editing = place }.padding(16.dp, 10.dp)) {
                        Text(place.name, style = MaterialTheme.typography.titleMedium)
                        if (place.description.isNotEmpty()) {
                            Text(place.description, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
        editing?.let { place -> CollectDialog(place) { editing = null } }
    }
}
