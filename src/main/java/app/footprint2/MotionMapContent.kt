/*
 * Draws a motion's map layers in Compose. In MapMode.NONE it loads a bitmap descriptor into
 * remembered state and, once loaded, draws it over the current map bounds widened on every side.
 * When track data is present, it fits the camera to the track once per bounds value, places start
 * and end markers, and draws the route. The route uses per-point colours when any are given, else
 * one fixed colour.
 */
package app.footprint2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.baidu.mapapi.map.BitmapDescriptor
import G5.A_2 as LineCapStyle
import G5.B_2 as LineJoinStyle
import app.icon.BitmapIconSource
import app.map.overlay.MapController2
import app.map.overlay.MapMode
import app.motion.MotionTrackInfo
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import motion.ShapeRounded

@Composable
internal fun MotionMapContent(
    mapMode: MapMode,
    context: Context,
    mapController: MapController2,
    data: MotionTrackInfo?
) {
    // Stays null until the load writes a descriptor, so nothing is drawn before then.
    val bitmapState = remember { mutableStateOf<BitmapDescriptor?>(null) }
    if (mapMode == MapMode.NONE) {
        // Keyed on the state's value, so the effect restarts whenever the descriptor changes.
        LaunchedEffect(bitmapState.value) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                LoadStateContinuation(null, V.X_2.wrap(bitmapState) as V.ComposerState, context).invoke(this, it)
            }
        }
        bitmapState.value?.let { descriptor ->
            val bounds = mapController.getMapStatus().bound
            // 按纬度跨度的 1/20 向四周扩展边界
            val expandedBounds = remember(bounds) {
                // Example: latitudes 30.0 to 31.0 give 0.05, so the corners become (29.95,
                // swLng−0.05) and (31.05, neLng+0.05); longitude is widened by the latitude-based
                // amount too.
                val latPadding = (bounds.northeast.latitude - bounds.southwest.latitude) / 20
                LatLngBounds.Builder()
                    .include(LatLng(bounds.southwest.latitude - latPadding, bounds.southwest.longitude - latPadding))
                    .include(LatLng(bounds.northeast.latitude + latPadding, bounds.northeast.longitude + latPadding))
                    .build()
            }
            draw(descriptor, expandedBounds, 0L, 0.0f, false, 500)
        }
    }
    data?.let { trackInfo ->
        val density = LocalDensity.current
        // For example, 20 dp is 60 px at density 3.0.
        val padding = with(density) { 20.dp.roundToPx() }

        // Refits only when the track's bounds change, not on every recomposition.
        LaunchedEffect(trackInfo.bounds) {
            BoundsFitCoroutine(mapController, trackInfo, padding)
        }

        // The end marker's higher zIndex (1060 against 1050) puts it above the start marker where
        // they overlap; the anchor places the point near the icon's bottom centre.
        initStartMarker(
            rememberMarkerState(trackInfo.start),
            BitmapIconSource(context, 2131231097),
            anchor = Offset(0.5f, 0.95f),
            zIndex = 1050
        )
        initStartMarker(
            rememberMarkerState(trackInfo.end),
            BitmapIconSource(context, 2131231092),
            anchor = Offset(0.5f, 0.95f),
            zIndex = 1060
        )
        val points = trackInfo.points
        // A line needs at least two points; with zero or one point no route is drawn.
        if (points.size > 1) {
            val colors = trackInfo.colors
            val capStyle = LineCapStyle.LineCapRound
            val joinStyle = LineJoinStyle.LineJoinRound
            val lineWidth = with(density) { 4.dp.roundToPx() }
            // A null or empty colour list falls back to the single ShapeRounded.lineColor.
            if (colors != null && colors.isNotEmpty()) {
                drawPolyline(
                    points,
                    trackInfo.colors,
                    true,
                    capStyle,
                    joinStyle,
                    null,
                    true,
                    false,
                    lineWidth,
                    910,
                    null
                )
            } else {
                drawPolylineWithWidth(
                    points,
                    ShapeRounded.lineColor,
                    capStyle,
                    joinStyle,
                    null,
                    true,
                    false,
                    false,
                    lineWidth,
                    910,
                    null
                )
            }
        }
    }
}
