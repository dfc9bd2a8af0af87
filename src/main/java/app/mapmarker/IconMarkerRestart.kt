/*
 * Holds every argument of one drawMarkerWithTrack call so that, when invoked with the composer as
 * its first argument, it calls drawMarkerWithTrack again with the same values; the second argument
 * is ignored.
 */
package app.mapmarker

import app.device.AppHelper
import app.icons.IconSource
import com.iq.map.baidu.MarkerState

/** The restart of AppHelper.drawMarkerWithTrack once its icon is drawn: recomposes it with its last arguments. */
class IconMarkerRestart(
    val state: MarkerState,
    val iconSource: IconSource,
    val anchor: Long,
    val scaleX: Float,
    val scaleY: Float,
    val rotation: Float,
    val zIndex: Int,
    val startLevel: Int,
    val endLevel: Int,
    val perspective: Boolean,
    val flat: Boolean,
    val forceDisplay: Boolean,
    val priority: Int,
    val clickable: Boolean,
    val onClick: Function1<*, *>?,
    val onDrag: Function1<*, *>?,
    val onUpdate: Function1<*, *>?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        // The first changed mask goes back with its lowest bit set, while the second passes
        // through unchanged.
        AppHelper.drawMarkerWithTrack(state, iconSource, anchor, scaleX, scaleY, rotation, zIndex, startLevel, endLevel,
            perspective, flat, forceDisplay, priority, clickable, onClick, onDrag, onUpdate, p1 as V.o_2,
            V.b_2.D(changed or 1), V.b_2.D(changed1), defaults)
        return Pa.p_2.a
    }
}
