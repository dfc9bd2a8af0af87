package C8

import app.motion2.MotionMapScreen
import app.motion2.MotionViewModel
import app.motion2.OverlayWindowDim

/**
 * The app's restart lambdas of two of the recording screen's composables (R8's lambda group), by
 * [kind]: 18 OverlayWindowDim(modifier, onFinished), 19 MotionMapScreen(modifier, viewModel).
 */
class d_2(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        val composer = p1 as V.o_2
        val flags = V.b_2.D(changed or 1)
        when (kind) {
            18 -> OverlayWindowDim(first as h0.p_2, second as eb.a_2, composer, flags)
            else -> MotionMapScreen(first as h0.p_2, second as MotionViewModel, composer, flags)
        }
        return Pa.p_2.a
    }
}
