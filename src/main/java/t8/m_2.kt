package t8

import app.motion2.ControlPanel
import app.motion2.MotionViewModel

/** The restart lambda of the recording sheet's panel (ControlPanel). */
class m_2(
    private val scope: A.z_2,
    private val viewModel: MotionViewModel,
    private val panelFraction: eb.a_2,
    private val onSettings: eb.a_2,
    private val onAction: eb.a_2,
    private val changed: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        ControlPanel(scope, viewModel, panelFraction, onSettings, onAction, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
