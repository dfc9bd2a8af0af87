/*
 * Applies a zoom value to the map: kind 0 passes it with the stored minimum zoom, and other kinds
 * pass it with the stored maximum.
 */
package app.map.overlay

import G5.d_2

class MapPropertySetter(
    val map: d_2,
    val properties: MapProperties,
    val kind: Int
) : (MapStateBinder, Any?) -> Unit { override fun invoke(binder: MapStateBinder, value: Any?) { when (kind) { 0 -> map.e((value as Number).toFloat(), properties.minZoomLevel); else -> map.e(properties.maxZoomLevel, (value as Number).toFloat()) } }
}
