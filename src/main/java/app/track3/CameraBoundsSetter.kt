/*
 * Restricts the map camera to a box picked from a zoom-state value, once the map object is
 * available.
 */
package app.track3

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.v_2
import kotlinx.coroutines.delay
import V.ComposerState

class CameraBoundsSetter(
    private val mapState: ComposerState,
    private val zoomState: ComposerState,
) {
    suspend fun set() {
        // One 200 ms pause lets a late map appear; if it is still null, the next line ends the
        // call quietly.
        if (mapState.value == null) {
            delay(200)
        }
        val mapView = mapState.value as v_2? ?: return
        // Needs a non-null Number; 0 picks 60°E–150°E by 20°S–70°N, and any other value picks the
        // whole globe.
        val opts: CameraBoundsOptions = when ((zoomState.value as Number).toInt()) {
            0 -> CameraBoundsOptions(
                CoordinateBounds(Point.fromLngLat(60.0, -20.0), Point.fromLngLat(150.0, 70.0)),
                8.0,
                null,
                null,
                null,
                null
            )

            else -> {
                CameraBoundsOptions(
                    CoordinateBounds(
                        Point.fromLngLat(-180.0, -90.0),
                        Point.fromLngLat(180.0, 90.0),
                        true
                    ), 8.0, null, null, null, null
                )
            }
        }
        mapView.b("setBounds", true)
        mapView.a.setBounds(opts)
    }
}
