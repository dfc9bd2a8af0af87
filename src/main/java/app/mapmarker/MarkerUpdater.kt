package app.mapmarker

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.model.LatLng

/**
 * The updaters of AppHelper.drawMarker's node: [kind] is the property set (8 to 27, in the order drawMarker applies
 * them: 15 to 17 the callbacks, 18 position, 19 icon, 20 anchor, 21 to 23 scale and rotation, 24 to 26 z-index and
 * levels, 27 draggable, 8 to 14 the flags and the priority).
 */
class MarkerUpdater(val kind: Int) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        val node = p1 as MarkerNode
        when (kind) {
            15 -> node.onClick = p2 as Function1<*, *>?
            16 -> node.onDragStart = p2 as Function1<*, *>?
            17 -> node.onDrag = p2 as Function1<*, *>?
            18 -> node.position(p2 as LatLng)
            19 -> node.icon(p2 as BitmapDescriptor?)
            20 -> node.anchor((p2 as n0.b_2).a)
            21 -> node.scaleX = p2 as Float
            22 -> node.scaleY = p2 as Float
            23 -> node.rotation(p2 as Float)
            24 -> node.zIndex(p2 as Int)
            25 -> node.startLevel = p2 as Int
            26 -> node.endLevel = p2 as Int
            27 -> node.draggable = p2 as Boolean
            8 -> node.perspective = p2 as Boolean
            9 -> node.flat = p2 as Boolean
            10 -> node.joinCollision = p2 as Boolean
            11 -> node.forceDisplay = p2 as Boolean
            12 -> node.toTop = p2 as Boolean
            13 -> node.priority = p2 as Int
            else -> node.clickable = p2 as Boolean
        }
        return Pa.p_2.a
    }
}
