package com.iq.map.baidu

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.holder.BlockHolder
import app.map.overlay.MapController2
import app.map.overlay.OverlayManager
import com.baidu.mapapi.map.BaiduMap

/**
 * A Baidu map (the SDK's TextureMapView): [camera] moves it, [snapshots] pictures it, [mapType] is its type (standard,
 * satellite, blank), a touch goes to [onTouch]; [content] composes over it in a composition of its own, whose
 * applier (OverlayManager) puts the nodes it emits (markers, lines, points) on the map.
 */
@SuppressLint("ClickableViewAccessibility")
@Composable
fun BaiduMapHost(
    modifier: Modifier,
    camera: MapController2?,
    mapType: Int = BaiduMap.MAP_TYPE_NORMAL,
    snapshots: BlockHolder? = null,
    onTouch: ((MotionEvent) -> Unit)? = null,
    content: @Composable () -> Unit,
) = BaiduMapHost(modifier, camera, mapType, snapshots, onTouch, null, content)

/** The same map, with [onLoaded] run once the map has loaded. */
@SuppressLint("ClickableViewAccessibility")
@Composable
fun BaiduMapHost(
    modifier: Modifier,
    camera: MapController2?,
    mapType: Int,
    snapshots: BlockHolder?,
    onTouch: ((MotionEvent) -> Unit)?,
    onLoaded: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    var mapView by remember { mutableStateOf<G5.G_2?>(null) }
    AndroidView(
        factory = { context -> G5.G_2(context).also { mapView = it } },
        modifier = modifier,
        update = { view ->
            if (view.map.mapType != mapType) view.map.mapType = mapType
            view.map.setOnMapTouchListener(onTouch?.let { touch -> BaiduMap.OnMapTouchListener { touch(it) } })
        },
    )
    val view = mapView ?: return
    val map = view.map as G5.d_2
    val parent = rememberCompositionContext()
    val current by rememberUpdatedState(content)
    DisposableEffect(view, camera, snapshots) {
        camera?.setMap(map)
        snapshots?.setMap(map)
        onLoaded?.let { loaded -> map.setOnMapLoadedCallback { loaded() } }
        val composition = Composition(OverlayManager(map, view), parent)
        composition.setContent { current() }
        onDispose {
            composition.dispose()
            camera?.setMap(null)
            snapshots?.setMap(null)
        }
    }
}
