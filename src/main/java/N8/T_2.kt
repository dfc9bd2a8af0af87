/*
 * Re-invokes MotionScreen with the captured view model and callbacks, using the first argument as
 * composer and the stored changed flags with the lowest bit set.
 */
package N8

import app.motion2.MotionScreen
import app.motion2.MotionViewModel

/** The restart lambda of the recording screen (MotionScreen). */
class T_2(
    private val viewModel: MotionViewModel,
    private val onAction: eb.a_2,
    private val onSettings: eb.a_2,
    private val onNavigationEvent: Function1<Any?, Unit>,
    private val changed: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        MotionScreen(viewModel, onAction, onSettings, onNavigationEvent, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
