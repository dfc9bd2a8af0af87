package app.mapmarker

import com.iq.map.baidu.MarkerState

/**
 * Makes the node of an AppHelper.drawMarker call when the composition inserts it: the marker with the callbacks and
 * the properties of that call (the composition context is what the node's content would compose in).
 */
class MarkerNodeFactory(
    val mapApplier: MapApplier?,
    val compositionContext: Any?,
    val state: MarkerState,
    val onClick: Function1<*, *>?,
    val onDragStart: Function1<*, *>?,
    val onDrag: Function1<*, *>?,
    val icon: G5.e_2?,
    val scaleY: Float,
    val anchor: Long,
    val scaleX: Float,
    val rotation: Float,
    val zIndex: Int,
    val startLevel: Int,
    val endLevel: Int,
    val draggable: Boolean,
    val perspective: Boolean,
    val flat: Boolean,
    val joinCollision: Boolean,
    val forceDisplay: Boolean,
    val toTop: Boolean,
    val priority: Int,
    val clickable: Boolean,
) : eb.a_2 {
    override fun invoke(): Any = MarkerNode(state, icon, onClick, onDragStart, onDrag).also {
        it.anchor = anchor
        it.scaleX = scaleX
        it.scaleY = scaleY
        it.rotation = rotation
        it.zIndex = zIndex
        it.startLevel = startLevel
        it.endLevel = endLevel
        it.draggable = draggable
        it.perspective = perspective
        it.flat = flat
        it.joinCollision = joinCollision
        it.forceDisplay = forceDisplay
        it.toTop = toTop
        it.priority = priority
        it.clickable = clickable
    }
}
