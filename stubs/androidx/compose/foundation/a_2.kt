package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import stubs.bind.Wrap

/** Binding: BackgroundKt; b(m, color, shape) = background-bw27NRU. */
object a_2 {
    @JvmStatic fun b(m: h0.p_2, color: Long, shape: Any?): h0.p_2 =
        h0.p_2.wrap(m.r.background(Color(color.toULong()), Wrap.un(shape) as Shape))
}
