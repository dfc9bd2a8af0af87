package app.mapmarker

import app.map.overlay.MarkerHandle
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.model.LatLng

/**
 * The updaters of AppHelper.drawMarker's node (the marker's [MarkerHandle]): [kind] is the property set (8 to 27, in
 * the order drawMarker applies them: 15 to 17 the callbacks, 18 position, 19 icon, 20 anchor, 21 to 23 scale and
 * rotation, 24 to 26 z-index and levels, 27 draggable, 8 to 14 the flags and the priority). What the map stand-in
 * does not draw (scale, levels, the flags, the priority) is not kept.
 */
class MarkerUpdater(val kind: Int) : eb.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? {
        val node = p1 as MarkerHandle
        val marker = node.marker
        when (kind) {
            15 -> node.onClickCallback = p2 as Function1<Any?, Unit>
            16 -> node.onDragCallback = p2 as Function1<Any?, Unit>
            17 -> node.onDragFinishedCallback = p2 as Function1<Any?, Unit>
            18 -> marker.position = p2 as LatLng
            19 -> marker.icon = p2 as BitmapDescriptor?
            20 -> (p2 as n0.b_2).a.let { marker.setAnchor(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }
            23 -> marker.rotate = p2 as Float
            24 -> marker.zIndex = p2 as Int
        }
        return Pa.p_2.a
    }
}
