package I

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Shape
import stubs.bind.Wrap

/** Binding: androidx.compose.foundation.shape.CornerBasedShape; wraps a real one and is a Shape by delegation. */
class e_2 private constructor(@JvmField val r: CornerBasedShape) : Shape by r, Wrap, ui.shape.RoundedShape {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
    override fun toString(): String = r.toString()

    companion object {
        @JvmStatic fun wrap(s: CornerBasedShape): e_2 = e_2(s)
    }
}
