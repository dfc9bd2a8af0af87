/*
 * Builds a map status update centred on the given latitude and longitude and hands it to animateTo
 * with 600.
 */
package app.track3

import com.baidu.mapapi.model.LatLng
import app.map.overlay.MapController2
import com.baidu.mapapi.map.MapStatusUpdateFactory.newLatLng

suspend fun cameraMove(mapController: MapController2, d1: Double, d2: Double) {
    val position = LatLng(d1, d2)
    val newLatLng = newLatLng(position)
    mapController.animateTo(newLatLng, 600)
}
