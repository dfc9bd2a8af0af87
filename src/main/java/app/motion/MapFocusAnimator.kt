/*
 * Moves the map at once to fit the bounds, with equal padding on every side. If the current status
 * is rotated or tilted, it first waits 50 ms and applies a flat status that keeps the target, zoom
 * and screen target. A 20 ms pause always comes before the fit.
 */
package app.motion

import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import app.feedback.CacheManager
import app.map.overlay.MapController2
import kotlinx.coroutines.delay

class MapFocusAnimator(
    private val mapHolder: MapController2,
    private val bounds: LatLngBounds,
    private val padding: Int
) {
    suspend fun run() {
        val con = mapHolder.currentStatus()
        //处理3D地图，仅当有倾斜角度或者地图水平角度时才去单独触发3D变换为2D
        if (con.rotate != 0.0F || con.overlook != 0.0F) {
            delay(50L)
            val target = con.target
            val zoom = con.zoom
            val targetScreen = con.targetScreen
            mapHolder.applyStatus(MapEventDispatcher(0.0f, target, 0.0f, zoom, targetScreen))
        }
        delay(20L)
        mapHolder.applyUpdate(CacheManager.newLatLngBounds(bounds, padding, padding, padding, padding))
    }
}
