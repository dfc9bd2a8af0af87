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
) {
    /** The same, under the names the share card's speed colouring (trackSpeedCoroutine) gives its parts. */
    constructor(startPoint: LatLng, endPoint: LatLng, boundable: LatLngBounds, trackPoints: List<LatLng>, speedColors: List<Int>?) :
        this(startPoint, endPoint, boundable, trackPoints, speedColors, trackPoints.isEmpty())
}
