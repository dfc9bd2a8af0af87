package app.map.overlay

import G5.G_2
import G5.d_2
import G5.q_2
import androidx.compose.ui.util.fastForEach
import app.coroutine2.OverlayListBase
import ui.platform.PlatformDelegate

/**
 * Keeps the ordered list of overlay nodes attached to the map and forwards
 * insertions, moves, removals and clearing to those nodes and to the map.
 */
public class OverlayManager(
    @JvmField public val map: d_2,
    @JvmField public val mapView: G_2
) : OverlayListBase(OverlayRoot) {
    public val overlays: ArrayList<DriveMode> = ArrayList()

    init {
        // Register the marker and polyline listeners and the map delegate.
        val markerListener = MarkerListener(this)
        // A new listener is added only if the list holds no equal one already.
        if (!map.p.contains(markerListener)) {
            map.p.add(markerListener)
        }
        map.q.add(PolylineListener(this))
        map.u = PlatformDelegate(this)
    }

    override fun insert(index: Int, element: app.map.overlay.DriveMode) {
        overlays.add(index, element)
        element.attach()
    }

    override fun move(fromIndex: Int, toIndex: Int, count: Int) {
        // Removing the moved block first shifts later indices down by count. Moving 2 from index 0
        // to 5 gives dest 3.
        val dest = if (fromIndex > toIndex) toIndex else toIndex - count
        with(overlays) {
            when (count) {
                1 -> when (fromIndex) {
                    // For a neighbour move, set returns the old value at toIndex, so this is a
                    // swap.
                    toIndex + 1, toIndex - 1 -> set(
                        fromIndex,
                        set(toIndex, this[fromIndex])
                    )

                    else -> add(dest, removeAt(fromIndex))
                }

                else -> {
                    // subList is a view, so the items are copied before the range is cleared.
                    val elements = subList(fromIndex, fromIndex + count).toMutableList()
                    subList(fromIndex, fromIndex + count).clear()
                    addAll(dest, elements)
                }
            }
        }
    }

    override fun removeRange(index: Int, count: Int) {
        // Each item is reset before removal, while index + i still points at it.
        repeat(count) { i -> overlays[index + i].reset() }
        when (count) {
            1 -> overlays.removeAt(index)
            else -> overlays.subList(index, index + count).clear()
        }
    }

    override fun validate(index: Int, element: DriveMode) {}

    override fun clear() {
        with(map) {
            val layer = e
            g.clear()
            h.clear()
            w.clear()
            val controller = d
            if (controller != null) {
                controller.g?.ClearSDKLayer(controller.j.a)
            }
            if (layer != null) {
                layer.d()
                layer.e()
            }
            // No entry can have the expected type, so any non-null value fails the cast.
            for (value in z.values) {
                if (value != null) {
                    throw ClassCastException()
                }
            }
            // This loop reads f and z.keys, so both must only be cleared after it.
            for (overlay in f) {
                val keys = z.keys
                val id = overlay.a
                if (overlay is q_2 && keys.isNotEmpty() && keys.contains(id)) {
                    overlay.b()
                }
            }
            f.clear()
            z.clear()
            A.clear()
            i.clear()
        }
        // Every overlay is released before the list is emptied.
        overlays.fastForEach { it.release() }
        overlays.clear()
    }
}
