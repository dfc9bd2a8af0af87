/*
 * Animates the map over 300 ms to show the bounds, with equal padding on three sides and eight
 * times that padding on the fourth.
 */
package app.motion

import com.baidu.mapapi.model.LatLngBounds
import app.feedback.CacheManager
import app.map.overlay.MapController2

class MapBoundsFitter(
    private val mapHolder: MapController2,
    private val bounds: LatLngBounds,
    private val padding: Int
) {
    suspend fun run() {
        mapHolder.animateUpdate(
            CacheManager.newLatLngBounds(bounds, padding, padding, padding, padding * 8),
            300
        )
    }
}
