package app.overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.footprint2.drawPolyline
import app.footprint2.drawPolylineWithWidth
import com.baidu.mapapi.model.LatLng

// The map content's lines (MapContent kinds 17 and 22) in the forms it calls them, handed to the recovered line
// composables of the map's composition (CommonUtils.drawPolylineWithWidth, drawPolyline): a line drawn is shown.

/** A line through [points] in one [color], [width] pixels wide, over lower [zIndex]es; dotted when [dotted]. */
@Composable
fun Polyline(
    points: List<LatLng>, color: Color, cap: G5.A_2, join: G5.B_2, lineType: G5.z_2?, clickable: Boolean, dotted: Boolean,
    geodesic: Boolean, width: Int, zIndex: Int, onClick: ((Any?) -> Unit)?,
) = drawPolylineWithWidth(points, color.value.toLong(), cap, join, lineType, true, clickable, dotted, width, zIndex, onClick)

/** A line through [points] with a colour a point ([colors]), [width] pixels wide, over lower [zIndex]es. */
@Composable
fun MultiColorPolyline(
    points: List<LatLng>, colors: List<Int>, geodesic: Boolean, cap: G5.A_2, join: G5.B_2, lineType: G5.z_2?,
    clickable: Boolean, dotted: Boolean, width: Int, zIndex: Int, onClick: ((Any?) -> Unit)?,
) = drawPolyline(points, colors, geodesic, cap, join, lineType, true, clickable, width, zIndex, onClick)
