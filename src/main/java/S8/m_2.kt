package S8

import app.motion2.MotionMapScreen
import app.motion2.MotionViewModel

/**
 * Content lambdas with a scope (R8's lambda group), by [kind]: 9 the dialog host's content inside its
 * AnimatedVisibility (TrackPageContent's else kind: [captured], a composable, drawn as it is); 10 the
 * recording screen's body under its bottom sheet: the map (MotionMapScreen, [captured] its view model), the
 * whole screen.
 */
class m_2(private val kind: Int, private val captured: Any?) : eb.e_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as V.o_2
        if (kind == 9) {
            (captured as eb.d_2).i(composer, 0)
        } else if (((p3 as Number).toInt() and 0x11) != 0x10 || !composer.B()) {
            MotionMapScreen(androidx.compose.foundation.layout.d_2.c, captured as MotionViewModel, composer, 6)
        } else {
            composer.R()
        }
        return Pa.p_2.a
    }
}
