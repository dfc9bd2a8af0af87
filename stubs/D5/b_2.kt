package D5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/** Binding: androidx.compose.foundation.BorderKt; k(m, width, color, shape) = border-xT4_qwU. */
object b_2 {
    @JvmStatic fun k(m: Any?, width: Number, color: Long, shape: Any?): h0.p_2 =
        h0.p_2.wrap((h0.p_2.un(m) ?: Modifier).border(width.toFloat().dp, Color(color.toULong()), Wrap.un(shape) as Shape))
}
