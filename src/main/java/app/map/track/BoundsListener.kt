package app.map.track

import android.graphics.Rect

class BoundsListener(
    val target: MapTrackViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    // kind=0: while recording, stores the bounds of the given coordinates in the view model
    // otherwise: sends an UpdateMapType event for the given map type
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as E0.t_2
                val vm = target
                val phase = vm.phase
                // Bounds are stored only in the Record phase, and other phases leave clipRect
                // unchanged.
                if (phase == RecordingPhase.Record) {
                    val vs = E0.h0_2.g(event).F(event, true)
                    // Each edge rounds half up, so 10.5 becomes 11 and 10.4 becomes 10.
                    val rect = Rect(
                        Math.round(vs.a), Math.round(vs.b),
                        Math.round(vs.c), Math.round(vs.d)
                    )
                    // The values are copied into the existing clipRect, and the object is kept.
                    vm.clipRect.set(rect)
                }
                return kotlin.Unit
            }
            else -> {
                val type = p1 as MapStyleSource
                val handleEvent = UpdateMapType(type)
                target.handleAction(handleEvent)
                return kotlin.Unit
            }
        }
    }
}
