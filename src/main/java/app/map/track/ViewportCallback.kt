package app.map.track

import android.content.Context

class ViewportCallback(
    val target: com.mapbox.maps.r_2,
    val kind: Int
) : Function1<Any?, Any?> {

    // kind=0 and kind=1: return the map view for the given context
    // otherwise: removes the frame rate limit of the map view
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The context is not read. Kinds 0 and 1 both return the same captured target.
            0 -> {
                val context = p1 as Context
                return target
            }
            1 -> {
                val context = p1 as Context
                return target
            }
            else -> {
                val mapView = p1 as com.mapbox.maps.r_2
                // The limit is lifted on the captured target, not on the passed map view.
                target.setMaximumFps(Int.MAX_VALUE)
                return kotlin.Unit
            }
        }
    }
}
