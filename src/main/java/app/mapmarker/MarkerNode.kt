package app.mapmarker

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState

/**
 * A marker of a [MapApplier] composition: its state, icon and look, and its callbacks. The Baidu [Marker] is made when
 * the node is attached to the map and follows every property set afterwards.
 */
class MarkerNode(
    @JvmField val state: MarkerState,
    @JvmField var icon: BitmapDescriptor?,
    @JvmField var onClick: Function1<*, *>?,
    @JvmField var onDragStart: Function1<*, *>?,
    @JvmField var onDrag: Function1<*, *>?,
) {
    @JvmField var marker: Marker? = null
    @JvmField var anchor: Long = 0L
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var rotation = 0f
    @JvmField var zIndex = 0
    @JvmField var startLevel = 4
    @JvmField var endLevel = 22
    @JvmField var draggable = false
    @JvmField var perspective = true
    @JvmField var flat = false
    @JvmField var joinCollision = false
    @JvmField var forceDisplay = false
    @JvmField var toTop = false
    @JvmField var priority = Int.MAX_VALUE
    @JvmField var clickable = true

    /** Adds the marker to the map, with the properties the node holds. */
    fun attach(map: BaiduMap) {
        val options = MarkerOptions().position(state.getPosition()).icon(icon).anchor(anchorX(), anchorY())
            .rotate(rotation).zIndex(zIndex).draggable(draggable).flat(flat).clickable(clickable)
        marker = map.addOverlay(options) as Marker
        state.setContent(marker)
    }

    /** Takes the marker off the map. */
    fun detach() {
        marker?.remove()
        marker = null
        state.setContent(null)
    }

    /** A tap on the marker: the click callback, whose false leaves the tap to the map. */
    fun click(): Boolean {
        val m = marker ?: return false
        @Suppress("UNCHECKED_CAST")
        return ((onClick as Function1<Any?, Any?>?)?.invoke(m) as? Boolean) ?: true
    }

    fun position(position: LatLng) { marker?.position = position }

    fun icon(icon: BitmapDescriptor?) {
        this.icon = icon
        marker?.icon = icon
    }

    fun anchor(anchor: Long) {
        this.anchor = anchor
        marker?.setAnchor(anchorX(), anchorY())
    }

    fun rotation(rotation: Float) {
        this.rotation = rotation
        marker?.rotate = rotation
    }

    fun zIndex(zIndex: Int) {
        this.zIndex = zIndex
        marker?.zIndex = zIndex
    }

    /** The anchor's x, from the packed Offset (x in the high 32 bits) */
    private fun anchorX() = Float.fromBits((anchor ushr 32).toInt())

    /** The anchor's y, from the packed Offset (y in the low 32 bits) */
    private fun anchorY() = Float.fromBits(anchor.toInt())
}
