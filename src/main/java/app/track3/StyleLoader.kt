/*
 * Loads a map style from the state's extension, by URI or as "{}" JSON, waits for the listener
 * adapter to resume with the style, then runs style initialization inside a child scope.
 */
package app.track3

import app.area.MapViewModel
import com.mapbox.maps.F_2
import com.mapbox.maps.n_2
import com.mapbox.maps.t_2
import com.mapbox.maps.u_2
import com.mapbox.maps.v_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class StyleLoader(
    private val mapState: ComposerState<*>,
    private val styleSource: MapViewModel,
    private val styleState: ComposerState<*>,
) {
    suspend fun load() {
        val extension = styleState.value as StyleExtension
        // With neither a URI nor layers there is nothing to load.
        if (extension.uri.isEmpty() && extension.layers.isEmpty()) {
            return
        }
        if (mapState.value == null) {
            delay(200)
        }
        val style = suspendCancellableCoroutine<F_2> { sc ->
            val mapView = mapState.value as v_2?
            if (mapView != null) {
                val observer = MapListenerAdapter(sc)
                val mapboxMap = mapView.a
                mapView.b("loadStyle", true)
                mapView.d(
                    observer,
                    t_2(extension),
                    u_2(extension, 1),
                    u_2(extension, 0),
                )
                // An empty URI here means layers exist, so the "{}" JSON is set instead of a URI.
                if (extension.uri.isEmpty()) {
                    (mapboxMap.b as n_2).setStyleJSON("{}")
                } else {
                    mapboxMap.setStyleURI(extension.uri)
                }
            }
        }
        // coroutineScope returns only once its block and any children launched in it complete.
        coroutineScope {
            MapStyleInitializer(style, styleSource, null).run()
        }
    }
}
