/*
 * Applies one kind of state value to a target object, with the kind chosen by type; the companion
 * holds one shared instance for each type from 0 to 4. Types 0 and 3 only cast their arguments,
 * type 1 swaps the binder's CollectAction, type 2 stores a BikeMode, and any other type recolors a
 * holder's map view actor and notifies its listener.
 */
package app.map.overlay

import o0.F_2
import o0.q_2

class MapStateUpdater(
    @JvmField val type: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(element: Any?, value: Any?) {
        when (type) {
            0 -> {
                element as MapStateBinder
                // A wrong argument type throws ClassCastException here; there is no other effect.
                value as e1.c_2
            }

            1 -> {
                val binder = element as MapStateBinder
                val action = value as CollectAction
                // The old action is unbound before the new one is bound to binder.map; passing the
                // same action again skips both steps.
                if (binder.collectAction != action) {
                    binder.collectAction.bindTo(null)
                    binder.collectAction = action
                    action.bindTo(binder.map)
                }
            }

            2 -> {
                val binder = element as MapStateBinder
                val mode = value as BikeMode
                binder.mode = mode
            }

            3 -> {
                element as MapStateBinder
                value as e1.m_2
            }

            else -> {
                val holder = element as OverlayClickHolder
                val color = (value as q_2).a
                val mapViewActor = holder.mapViewActor
                mapViewActor.color = F_2.z(color)
                // The listener runs after the color is set, so it sees the new value.
                mapViewActor.listener.update(mapViewActor)
            }
        }
    }

    companion object {
        @JvmField
        val noOpUpdater = MapStateUpdater(0)

        @JvmField
        val markerUpdater = MapStateUpdater(1)

        @JvmField
        val typeUpdater = MapStateUpdater(2)

        @JvmField
        val noOpMarkerUpdater = MapStateUpdater(3)

        @JvmField
        val zoomUpdater = MapStateUpdater(4)
    }
}
