package V8

import app.motion2.AltitudeBar
import app.motion2.MotionViewModel

/** The restart lambda of the recording map's altitude bar (AltitudeBar). */
class H3_2(private val modifier: h0.p_2, private val showClimb: Boolean, private val viewModel: MotionViewModel, private val changed: Int) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        AltitudeBar(modifier, showClimb, viewModel, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
