package app.footprint2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.icon.BitmapIconSource
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.PolylineOptions.LineCapType
import com.baidu.mapapi.map.PolylineOptions.LineJoinType
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.map.baidu.MapGroundOverlay
import com.iq.map.baidu.MapMarker
import com.iq.map.baidu.MapPolyline
import com.iq.map.baidu.MarkerState

// The overlays a sport's map content (MotionMapContent) puts on the map, in the forms it calls them.

/** A marker's state at [position], kept across recompositions and saved with the screen. */
@Composable
fun rememberMarkerState(position: LatLng): MarkerState = rememberSaveable(saver = MarkerState.SAVER) { MarkerState(position) }

/** A marker with [icon] at [state]'s position, [anchor] on the point, over lower [zIndex]es. */
@Composable
fun initStartMarker(state: MarkerState, icon: BitmapIconSource, anchor: Offset = Offset(0.5f, 1f), zIndex: Int = 0) =
    MapMarker(state, icon.descriptor, anchor.x, anchor.y, zIndex)

/** A line through [points] with a colour a point ([colors]), [width] pixels wide. */
@Composable
fun drawPolyline(
    points: List<LatLng>,
    colors: List<Int>?,
    geodesic: Boolean,
    cap: LineCapType,
    join: LineJoinType,
    lineType: PolylineDottedLineType?,
    visible: Boolean,
    clickable: Boolean,
    width: Int,
    zIndex: Int,
    onClick: ((Any?) -> Unit)?,
) = MapPolyline(points, colors, 0, width, zIndex, cap, join, lineType != null, visible, clickable)

/** A line through [points] in one [color] (packed), [width] pixels wide; dotted when [dotted]. */
@Composable
fun drawPolylineWithWidth(
    points: List<LatLng>,
    color: Long,
    cap: LineCapType,
    join: LineJoinType,
    lineType: PolylineDottedLineType?,
    visible: Boolean,
    clickable: Boolean,
    dotted: Boolean,
    width: Int,
    zIndex: Int,
    onClick: ((Any?) -> Unit)?,
) = MapPolyline(
    points, null, Color(color.toULong()).toArgb(),
    width, zIndex, cap, join, dotted || lineType != null, visible, clickable
)

/** [image] laid over [bounds] (the whole map area around the route), over lower [zIndex]es. */
@Composable
fun draw(image: BitmapDescriptor, bounds: LatLngBounds, anchor: Long, bearing: Float, clickable: Boolean, zIndex: Int) =
    MapGroundOverlay(image, bounds, zIndex)

/** A track point's latitude (lat), as the speed colouring reads it. */
internal val com.iq.sports.bean.MotionLocationEntity.latitude: Double get() = lat

/** A track point's longitude (lng), as the speed colouring reads it. */
internal val com.iq.sports.bean.MotionLocationEntity.longitude: Double get() = lng

/** A packed colour (ColorRamp's) as an ARGB int. */
internal fun Long.toArgb(): Int = Color(this.toULong()).toArgb()
