package app.mapmarker

import app.device.AppHelper
import com.iq.map.baidu.MarkerState

/** The restart of AppHelper.drawMarker: recomposes it with the arguments it last ran with. */
class MarkerRestart(
    val state: MarkerState,
    val icon: G5.e_2?,
    val anchor: Long,
    val scaleX: Float,
    val scaleY: Float,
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
    val onClick: Function1<*, *>?,
    val onDrag: Function1<*, *>?,
    val onUpdate: Function1<*, *>?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val kind: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        AppHelper.drawMarker(state, icon, anchor, scaleX, scaleY, rotation, zIndex, startLevel, endLevel, draggable,
            perspective, flat, joinCollision, forceDisplay, toTop, priority, clickable, onClick, onDrag, onUpdate,
            p1 as V.o_2, V.b_2.D(changed or 1), V.b_2.D(changed1), defaults)
        return Pa.p_2.a
    }
}
