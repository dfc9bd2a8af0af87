/*
 * Suspends collecting the view model's adminAreaSelection, restyling the map's boundary layers on
 * every emission.
 */
package app.track3

import app.area.MapViewModel

suspend fun boundaryLayerUpdateJob(
    holder: MapViewModel,
    map: com.mapbox.maps.F_2,
    mode: Int,
    layerA: String,
    layerB: String
) {
    holder.adminAreaSelection.collect( BoundaryLayerUpdater(map, mode, layerA, layerB))
}
