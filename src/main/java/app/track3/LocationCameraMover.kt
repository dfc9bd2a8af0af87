/*
 * Animates the map camera to the fetched device location, zooming in only from a wide view.
 */
package app.track3

import com.baidu.mapapi.map.MapStatusUpdate
import app.feedback.CacheManager
import app.media.LocationRepository

class LocationCameraMover(private val host: MapViewModel) {
    suspend fun move() {
        val loc = LocationRepository.instance.fetchLocation() ?: return
        val point = loc.latLng ?: return
        val ms = host.mapOptions
        // Below zoom 9 the update also sets zoom 15; otherwise only the center changes.
        val update: MapStatusUpdate = if (ms.state.zoom < 9f) {
            CacheManager.newLatLngZoom(point, 15f)
        } else {
            CacheManager.newLatLng(point)
        }
        ms.animateCamera(update, 600)
    }
}
