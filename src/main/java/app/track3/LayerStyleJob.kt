/*
 * Suspends collecting routes into a MapEventHandler built with 9 and style.
 */
package app.track3

import app.area.MapViewModel
import app.map.handlers.MapEventHandler

suspend fun layerStyleJob(holder: MapViewModel, style: com.mapbox.maps.F_2) {
    holder.routes.collect(MapEventHandler(9, style))
}
