package V8

import app.map.overlay.MapController2
import app.motion2.MotionMap
import app.motion2.MotionViewModel

/** kind 7: the restart lambda of the recording map (MotionMap). */
class N_2(
    private val modifier: h0.p_2,
    private val viewModel: MotionViewModel,
    private val cameraState: MapController2,
    private val changed: Int,
    private val kind: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        MotionMap(modifier, viewModel, cameraState, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
