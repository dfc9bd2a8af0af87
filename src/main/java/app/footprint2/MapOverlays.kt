package app.footprint2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import app.device.AppHelper
import app.icon.BitmapIconSource
import app.map.overlay.OverlayManager
import app.ui.support.CommonUtils
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.GroundOverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.map.baidu.MarkerState

// The overlays a sport's map content (MotionMapContent) puts on the map, in the forms it calls them: the map's
// composition (OverlayManager) draws them through the recovered composables.

/** A marker's state at [position], kept across recompositions and saved with the screen. */
@Composable
fun rememberMarkerState(position: LatLng): MarkerState = rememberSaveable(saver = MarkerState.SAVER) { MarkerState(position) }

/** A marker with [icon] at [state]'s position, [anchor] on the point, turned by [rotate] degrees, over lower [zIndex]es (AppHelper.drawMarkerWithTrack). */
@Composable
fun initStartMarker(state: MarkerState, icon: BitmapIconSource, anchor: Offset = Offset(0.5f, 1f), zIndex: Int = 0, rotate: Float = 0f) =
    AppHelper.drawMarkerWithTrack(
        state, icon, (anchor.x.toRawBits().toLong() shl 32) or (anchor.y.toRawBits().toLong() and 0xffffffffL), 0f, 0f, rotate, zIndex, 0, 0, false, false, false, 0, false, null, null, null,
        currentComposer, 0, 0, 0x800 or 0x2000 or 0x80000,
    )

/** A line through [points] with a colour a point ([colors]), [width] pixels wide (CommonUtils.drawPolyline). */
@Composable
fun drawPolyline(
    points: List<LatLng>, colors: List<Int>?, geodesic: Boolean, cap: G5.A_2, join: G5.B_2, lineType: G5.z_2?,
    visible: Boolean, clickable: Boolean, width: Int, zIndex: Int, onClick: ((Any?) -> Unit)?,
) = CommonUtils.drawPolyline(points, colors, geodesic, cap, join, lineType, visible, clickable, width, zIndex, onClick, currentComposer, 0, 0)

/** A line through [points] in one [color] (packed), [width] pixels wide; dotted when [dotted] (CommonUtils.drawPolylineWithWidth). */
@Composable
fun drawPolylineWithWidth(
    points: List<LatLng>, color: Long, cap: G5.A_2, join: G5.B_2, lineType: G5.z_2?, visible: Boolean, clickable: Boolean,
    dotted: Boolean, width: Int, zIndex: Int, onClick: ((Any?) -> Unit)?,
) = CommonUtils.drawPolylineWithWidth(points, color, cap, join, lineType, visible, clickable, dotted, width, zIndex, onClick, currentComposer, 0, 0, 0)

/** [image] laid over [bounds] (the whole map area around the route), over lower [zIndex]es, on the composition's map. */
@Composable
fun draw(image: BitmapDescriptor, bounds: LatLngBounds, anchor: Long, bearing: Float, clickable: Boolean, zIndex: Int) {
    val map = (currentComposer.applier as OverlayManager).map
    DisposableEffect(map, image, bounds, zIndex) {
        val overlay = map.addOverlay(GroundOverlayOptions().image(image).positionFromBounds(bounds).zIndex(zIndex))
        onDispose { overlay.remove() }
    }
}

/** A track point's latitude (lat), as the speed colouring reads it. */
internal val com.iq.sports.bean.MotionLocationEntity.latitude: Double get() = lat

/** A track point's longitude (lng), as the speed colouring reads it. */
internal val com.iq.sports.bean.MotionLocationEntity.longitude: Double get() = lng

/** A packed colour (ColorRamp's) as an ARGB int. */
internal fun Long.toArgb(): Int = androidx.compose.ui.graphics.Color(toULong()).toArgb()
