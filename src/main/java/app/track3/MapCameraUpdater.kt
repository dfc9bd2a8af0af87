/*
 * Moves the map camera for each value a flow emits, with kind choosing how the value is read: 0 as
 * a BDLocation, 1 as a cached place, anything else as a rotation angle. Both location kinds
 * recenter with animation duration 600, and rotation animates with 250.
 */
package app.track3

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import app.map.overlay.MapController2
import app.feedback.CacheManager
import app.model.CachedLocation as PlaceInfo

class MapCameraUpdater(
    private val mapController: MapController2,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?
    ) {
        when (kind) {
            0 -> (value as BDLocation?).let { loc ->
                loc ?: return@let
                // Fixes that fail isValidLocation are dropped, leaving the camera where it is.
                if (!isValidLocation(loc)) return@let
                val status = mapController.currentStatus()
                // At zoom 6 the camera moves to the fix and zooms to 15; at zoom 12 it only pans
                // and keeps 12.
                val update = (if (status.zoom < 9) {
                    CacheManager.newLatLngZoom(
                        LatLng(loc.latitude, loc.longitude),
                        15f
                    )
                } else {
                    CacheManager.newLatLng(
                        LatLng(loc.latitude, loc.longitude)
                    )
                })!!
                mapController.animate(update, 600)
            }

            1 -> (value as PlaceInfo?).let { loc ->
                loc ?: return@let
                val status = mapController.currentStatus()
                val update = if (status.zoom < 9) {
                    CacheManager.newLatLngZoom(
                        loc.location,
                        15f
                    )
                } else {
                    CacheManager.newLatLng(
                        loc.location
                    )
                }
                mapController.animate(update!!, 600)
            }

            else -> (value as Number).toFloat().let { value ->
                if (value == mapController.currentStatus().rotate) return@let
                val status = mapController.currentStatus()
                // Builds a full status from the new angle, the current target, zoom and
                // targetScreen, and a fixed -30.
                val builder = MapEventDispatcher(
                    value,
                    status.target,
                    -30f,
                    status.zoom,
                    status.targetScreen
                )
                val update =
                    CacheManager.newMapStatus(
                        builder
                    )
                mapController.animate(update, 250)
            }
        }
    }
}
