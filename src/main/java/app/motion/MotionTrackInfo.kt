package app.motion

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

/**
 * Defaults describe no track. isEmpty is taken from points unless passed explicitly.
 */
data class MotionTrackInfo(
    val start: LatLng = LatLng(0.0, 0.0),
    val end: LatLng = start,
    val bounds: LatLngBounds = LatLngBounds.Builder().include(listOf(start, end)).build(),
    val points: List<LatLng> = emptyList(),
    val colors: List<Int>? = null,
    val isEmpty: Boolean = points.isEmpty(),
)
