package app.map.overlay

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline

/** The root node of a map's composition (OverlayManager's): the map itself, which its nodes go on. */
object OverlayRoot : DriveMode {
    override fun attach() {}

    override fun release() {}

    override fun reset() {}
}

/**
 * The map's marker taps for [manager]'s markers: a tap goes to the click callback of the marker's node, whose
 * true keeps it from the map (false, or a marker of no node, leaves it to the map). One per manager: equal for one.
 */
data class MarkerListener(val manager: OverlayManager) : BaiduMap.OnMarkerClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onMarkerClick(marker: Marker): Boolean {
        val node = manager.overlays.firstOrNull { it is MarkerHandle && it.marker === marker } as MarkerHandle?
        return (node?.onClickCallback as Function1<Any?, Any?>?)?.invoke(marker) as? Boolean ?: false
    }
}

/** The map's line taps for [manager]'s lines: a tap goes to the click handler of the line's node. */
class PolylineListener(private val manager: OverlayManager) : BaiduMap.OnPolylineClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onPolylineClick(polyline: Polyline): Boolean {
        val node = manager.overlays.firstOrNull { it is OverlayClickHolder && it.overlay === polyline } as OverlayClickHolder?
            ?: return false
        (node.clickHandler as Function1<Any?, Any?>).invoke(polyline)
        return true
    }
}
