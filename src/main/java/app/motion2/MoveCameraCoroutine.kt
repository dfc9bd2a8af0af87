/*
 * Moves the marker to the latest position on every call and, only while autoPauseFlow is true,
 * animates the camera there over 300 ms.
 */
package app.motion2

import androidx.compose.runtime.MutableState
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import app.map.overlay.MapController2
import app.feedback.CacheManager

suspend fun moveCamera(
    markerState: MarkerState,
    mapState: MapViewModel,
    mapController: MapController2,
    positionState: MutableState<LatLng?>
) {
    // 始终更新 Marker 位置
    markerState.setPosition(positionState.value!!)
    // 将相机移到当前位置，缩放限制在 20 到 22 之间
    if (mapState.autoPauseFlow.value) {
        // Example: a zoom of 18 becomes 20, 23 becomes 22, and 21 stays.
        val safeZoom = mapController.currentStatus().zoom.coerceIn(20f, 22f)
        val updateMap = CacheManager.newLatLngZoom(positionState.value!!, safeZoom)
        mapController.animateTo(updateMap, 300)
    }
}
