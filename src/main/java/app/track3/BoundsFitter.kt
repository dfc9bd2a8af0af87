/*
 * Fits the map to bounds built around every given point list. It emits the bounds only if the map
 * key still equals currentKey both before and after a 100 ms wait.
 */
package app.track3

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import kotlinx.coroutines.delay

/**
 * Bounds fit main process
 */
internal suspend fun fitBounds(
    context: MapState,
    map: ResourceKey,
    points: List<List<LatLng>>,
) {
    val dataFlow = context.currentKey
    val builder = LatLngBounds.Builder()
    points.forEach { builder.include(it) }
    val bounds = builder.build()
    if (map != dataFlow.value) return
    delay(100)
    // A key change during the delay drops this fit, so fittedKey is never set for a stale map.
    if (map != dataFlow.value) return
    context.fittedKey.set(map)
    context.fitBoundsEvents.emit(bounds)
}
