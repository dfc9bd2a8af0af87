package S8

import app.motion2.MotionMapScreen
import app.motion2.MotionViewModel

/** kind 10: the recording screen's body under its bottom sheet: the map (MotionMapScreen), the whole screen. */
class m_2(private val kind: Int, private val viewModel: MotionViewModel) : eb.e_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as V.o_2
        if (((p3 as Number).toInt() and 0x11) != 0x10 || !composer.B()) {
            MotionMapScreen(androidx.compose.foundation.layout.d_2.c, viewModel, composer, 6)
        } else {
            composer.R()
        }
        return Pa.p_2.a
    }
}
