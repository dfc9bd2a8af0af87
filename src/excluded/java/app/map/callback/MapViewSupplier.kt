/*
 * Supplies the holder's mapView cast to v_2 as a no-argument function. Every branch, else
 * included, performs the same cast, so the result does not depend on kind. A cast failure throws
 * when invoked.
 */
package app.map.callback

import kotlin.jvm.functions.Function0 as ClickCallback
import app.mapview.MapViewHolder
import com.mapbox.maps.v_2

/** Supplies the map view held by [holder]. */
class MapViewSupplier(
    private val holder: MapViewHolder,
    private val kind: Int
) : ClickCallback<v_2> {
    override fun invoke(): v_2 {
        return when (kind) {
            0 -> holder.mapView as v_2
            1 -> holder.mapView as v_2
            2 -> holder.mapView as v_2
            3 -> holder.mapView as v_2
            4 -> holder.mapView as v_2
            else -> holder.mapView as v_2
        }
    }
}
