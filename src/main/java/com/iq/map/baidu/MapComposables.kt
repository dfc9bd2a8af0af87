package com.iq.map.baidu

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.holder.BlockHolder
import app.map.overlay.MapController2
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.GroundOverlay
import com.baidu.mapapi.map.GroundOverlayOptions
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

// The app's Compose layer over the Baidu map (the map stand-in's MapView): a map in a composable,
// bound to its camera (MapController2) and its snapshots (BlockHolder), whose content adds the
// overlays (markers, lines, ground pictures) while it is composed and takes them off when it leaves.

/** The map the overlays inside a [BaiduMapHost] go on. */
val LocalBaiduMap = staticCompositionLocalOf<BaiduMap?> { null }

/**
 * A Baidu map: [camera] moves it, [snapshots] pictures it, [mapType] is its type (standard,
 * satellite, blank), a touch goes to [onTouch]; [content] puts its overlays on it.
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
) {
    var map by remember { mutableStateOf<BaiduMap?>(null) }
    AndroidView(
        factory = { context -> MapView(context).also { map = it.map } },
        modifier = modifier,
        update = { view ->
            if (view.map.mapType != mapType) view.map.mapType = mapType
            view.map.setOnMapTouchListener(onTouch?.let { touch -> BaiduMap.OnMapTouchListener { touch(it) } })
        },
    )
    val bound = map ?: return
    DisposableEffect(bound, camera, snapshots) {
        camera?.setMap(bound)
        snapshots?.setMap(bound)
        onDispose {
            camera?.setMap(null)
            snapshots?.setMap(null)
        }
    }
    CompositionLocalProvider(LocalBaiduMap provides bound, content = content)
}

/**
 * A marker at [state]'s position with [icon], its point at ([anchorX], [anchorY]) (fractions of the icon),
 * turned by [rotation], over lower [zIndex]es.
 */
@Composable
fun MapMarker(state: MarkerState, icon: BitmapDescriptor?, anchorX: Float, anchorY: Float, zIndex: Int, rotation: Float = 0f) {
    val map = LocalBaiduMap.current ?: return
    val position = state.getPosition()
    val marker = remember(map, state) { arrayOfNulls<Marker>(1) }
    DisposableEffect(map, state) {
        val added = map.addOverlay(
            MarkerOptions().position(state.getPosition()).icon(icon).anchor(anchorX, anchorY).zIndex(zIndex).rotate(rotation)
        ) as Marker
        marker[0] = added
        state.setContent(added)
        onDispose {
            added.remove()
            marker[0] = null
            state.setContent(null)
        }
    }
    SideEffect {
        marker[0]?.let {
            if (it.position != position) it.position = position
            if (it.icon !== icon) it.icon = icon
            it.setAnchor(anchorX, anchorY)
            if (it.zIndex != zIndex) it.zIndex = zIndex
            if (it.rotate != rotation) it.rotate = rotation
        }
    }
}

/**
 * A line through [points] (two at least), [width] pixels wide: in [colors], one a point, when
 * given, else in [color]; round or square ends and joins; dotted when [dotted].
 */
@Composable
fun MapPolyline(
    points: List<LatLng>,
    colors: List<Int>?,
    color: Int,
    width: Int,
    zIndex: Int,
    cap: PolylineOptions.LineCapType = PolylineOptions.LineCapType.LineCapRound,
    join: PolylineOptions.LineJoinType = PolylineOptions.LineJoinType.LineJoinRound,
    dotted: Boolean = false,
    visible: Boolean = true,
    clickable: Boolean = false,
) {
    val map = LocalBaiduMap.current ?: return
    if (points.size < 2) return
    DisposableEffect(map, points, colors, color, width, zIndex, cap, join, dotted, visible, clickable) {
        val options = PolylineOptions().points(points).width(width).zIndex(zIndex).lineCapType(cap).lineJoinType(join)
            .dottedLine(dotted).visible(visible).clickable(clickable)
        if (colors != null && colors.size == points.size) options.colorsValues(colors) else options.color(color)
        val line = map.addOverlay(options) as Polyline
        onDispose { line.remove() }
    }
}

/** [image] laid over [bounds], over lower [zIndex]es. */
@Composable
fun MapGroundOverlay(image: BitmapDescriptor, bounds: LatLngBounds, zIndex: Int, transparency: Float = 1f) {
    val map = LocalBaiduMap.current ?: return
    DisposableEffect(map, image, bounds, zIndex, transparency) {
        val overlay = map.addOverlay(
            GroundOverlayOptions().image(image).positionFromBounds(bounds).zIndex(zIndex).transparency(transparency)
        ) as GroundOverlay
        onDispose { overlay.remove() }
    }
}
