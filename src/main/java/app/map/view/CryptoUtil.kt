package app.map.view

import android.graphics.Bitmap
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.backup.MapContentLambda
import app.captions.hosted
import app.holder.BlockHolder
import app.map.overlay.MapController2
import app.map.overlay.MapProperties
import app.map.overlay.MapUiSettings
import app.map.overlay.MapUiState
import app.map.overlay.MarkerOverlayAddAction
import app.map.overlay.OverlayClearAction
import app.map.overlay.OverlayManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The Baidu map's composable (its restart lambda is the recovered MarkerOverlayAddAction). */
object CryptoUtil {
    /**
     * A Baidu map (the SDK's TextureMapView) in [modifier]. Its map gets, in a composition of its own whose applier is
     * the map's OverlayManager, the map node (the recovered MapContentLambda, mode 1), which binds the camera
     * ([camera]), applies [properties] (type, zoom limits, layers, style) and [uiSettings] (gestures, controls, logo)
     * with the node's setters and hands the map's events to the callbacks: [onMapLoaded] once the map is there,
     * [onMapPoiClick] a tapped place of the map, [onMapStatusChange] each camera change; then [content] composes the
     * overlays (markers, lines, points) on it. [onMapTouch] gets the map's touches. [snapshots], while the map is
     * shown, pictures it; once it has left, it pictures none (OverlayClearAction). [footer] composes after the map.
     * [onMapClick], [onMapLongClick] and [onMapDoubleClick] have no listener of the map to go to: the node's place
     * listener takes the map's taps.
     */
    @JvmStatic
    fun showMap(
        modifier: h0.p_2?, camera: MapController2?, properties: MapProperties?, uiSettings: MapUiSettings?, onMapLoaded: eb.a_2?,
        onMapClick: Function1<*, *>?, onMapLongClick: Function1<*, *>?, onMapDoubleClick: Function1<*, *>?,
        onMapPoiClick: Function1<*, *>?, onMapStatusChange: Function1<*, *>?, onMapTouch: Function1<*, *>?,
        content: eb.d_2?, snapshots: BlockHolder?, footer: eb.d_2?, composer: V.o_2, changed: Int, changed1: Int, defaults: Int,
    ) = hosted(composer, 1407357411, {
        MarkerOverlayAddAction(modifier, camera, properties, uiSettings, onMapLoaded, onMapClick, onMapLongClick, onMapDoubleClick,
            onMapPoiClick, onMapStatusChange, onMapTouch, content, snapshots, footer, changed, changed1, defaults, 0)
    }) {
        val context = LocalContext.current
        val view = remember { G5.G_2(context) }
        AndroidView({ view }, h0.p_2.un(modifier) ?: Modifier)
        val map = view.map as G5.d_2
        DisposableEffect(map) { app.map.MapStore.current = map; onDispose { if (app.map.MapStore.current === map) app.map.MapStore.current = null } }
        // The node's parts as states, so the map's composition follows them (unless the caller hands them, the
        // camera at the map's status and the map's default properties and settings)
        val cameraState = remember { mutableStateOf(camera ?: MapController2(map.mapStatus)) }
        if (camera != null) cameraState.value = camera
        val defaultProperties = remember { MapProperties() }
        val propertiesState = remember { mutableStateOf(properties ?: defaultProperties) }
        propertiesState.value = properties ?: defaultProperties
        val defaultUiSettings = remember { MapUiSettings() }
        val uiSettingsState = remember { mutableStateOf(uiSettings ?: defaultUiSettings) }
        uiSettingsState.value = uiSettings ?: defaultUiSettings
        val contentState = remember { mutableStateOf<Any?>(null) }
        contentState.value = content
        val callbacks = remember { MapUiState() }
        @Suppress("UNCHECKED_CAST")
        callbacks.mapErrorCallback.value = { onMapLoaded?.invoke() }
        @Suppress("UNCHECKED_CAST")
        callbacks.poiCallback.value = { poi: MapPoi -> (onMapPoiClick as Function1<Any?, Any?>?)?.invoke(poi) }
        @Suppress("UNCHECKED_CAST")
        callbacks.onCurrencySelected.value = { status: MapStatus -> (onMapStatusChange as Function1<Any?, Any?>?)?.invoke(status) }
        DisposableEffect(map, onMapTouch) {
            @Suppress("UNCHECKED_CAST")
            val touch = onMapTouch as Function1<Any?, Any?>?
            map.setOnMapTouchListener(touch?.let { BaiduMap.OnMapTouchListener { event: MotionEvent -> it(event) } })
            onDispose { map.setOnMapTouchListener(null) }
        }
        DisposableEffect(map, snapshots) {
            snapshots?.step = suspend { suspendCancellableCoroutine<Bitmap?> { c -> map.snapshot { c.resume(it) } } }
            onDispose { OverlayClearAction(snapshots, 0).a() }
        }
        val parent = rememberCompositionContext()
        DisposableEffect(view) {
            val node = MapContentLambda(callbacks, V.X_2.wrap(cameraState) as V.ComposerState, V.X_2.wrap(propertiesState) as V.ComposerState,
                V.X_2.wrap(uiSettingsState) as V.ComposerState, V.X_2.wrap(contentState) as V.ComposerState)
            val composition = Composition(OverlayManager(map, view), parent)
            composition.setContent { node.invoke(V.o_2.wrap(currentComposer), 0) }
            onDispose { composition.dispose() }
        }
        footer?.invoke(V.o_2.wrap(currentComposer), 0)
    }
}
