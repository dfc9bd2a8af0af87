/*
 * Flattens a rotated or tilted camera, then animates it over 300 ms to the track bounds, with the
 * same padding on every side.
 */
package app.motion2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import com.baidu.mapapi.map.MapStatus as CameraStatus
import app.map.overlay.MapController2
import app.feedback.CacheManager
import app.motion.MotionTrackInfo

/**
 * 将地图相机调整到轨迹边界，确保轨迹完整展示在可视区域
 */
suspend fun fitBounds(
    mapController: MapController2,
    padding: Int,
    markerState: MutableState<MotionTrackInfo>
) {
    // 旋转或俯视角不为 0 时，稍等后将二者归零
    val status = mapController.currentStatus()
    if (status.rotate != 0.0F || status.overlook != 0.0F) {
        delay(50)
        // Passes the current target, zoom and targetScreen back with both angles at zero.
        mapController.updateStatus(CameraStatus(0.0F, status.target, 0.0F, status.zoom, status.targetScreen))
    }
    delay(20)
    // Bounds are read after the delays, so updates made during them are seen.
    val bounds = markerState.value.bounds
    val update = CacheManager.newLatLngBounds(bounds, padding, padding, padding, padding)
    mapController.animateTo(update, 300)
}
