package app.mapview

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.holder.BlockHolder
import com.mapbox.maps.MapView
import stubs.bind.Cmp

/** The footprint map's map view: a Mapbox map in a composable. */
object MapViewComposables {
    /**
     * A Mapbox map in [modifier], pictured by [controller] (its snapshot source) and handed to [onMapLoaded] once (as
     * the MapboxMap binding the style loader drives); each camera change goes to [onStatusChange] (its camera
     * state). [style], [onMapClick], [onPoiClick], [onLongClick] and [onTouch] have nothing to do on this map:
     * it takes no taps.
     */
    @JvmStatic
    fun mapView(
        modifier: Any?, style: Int, onMapClick: Function1<*, *>?, onPoiClick: Function1<*, *>?, onLongClick: Any?,
        onStatusChange: Function1<*, *>?, onTouch: Any?, controller: BlockHolder, onMapLoaded: Function1<*, *>?,
        composer: V.o_2, changed: Int,
    ) = Cmp.run(composer, changed) {
        val context = LocalContext.current
        val view = remember { MapView(context) }
        AndroidView({ view }, h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier)
        DisposableEffect(view) {
            view.onStart()
            controller.setSnapshot { view.snapshot() }
            @Suppress("UNCHECKED_CAST")
            val cameraChanged = view.getMapboxMap().subscribeCameraChanged {
                (onStatusChange as Function1<Any?, Any?>?)?.invoke(view.getMapboxMap().cameraState)
            }
            @Suppress("UNCHECKED_CAST")
            (onMapLoaded as Function1<Any?, Any?>?)?.invoke(com.mapbox.maps.v_2.wrap(view.getMapboxMap()))
            onDispose {
                cameraChanged.cancel()
                controller.setSnapshot(null)
                view.onStop()
                view.onDestroy()
            }
        }
    }
}
