package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.foundation.layout.BoxWithConstraintsScope; wraps a real one and is one by delegation.
 * b = the constraints (raw long), b() = maxHeight, c() = maxWidth (raw Dp floats), a(m, alignment) = align.
 */
class c_2 private constructor(@JvmField val r: BoxWithConstraintsScope) : BoxWithConstraintsScope by r, Wrap {
    /** getConstraints-msEJaDk() */
    @JvmField val b: Long = stubs.bind.Sc.raw(r.constraints) as Long

    /** getMaxHeight-D9Ej5fM() */
    fun b(): Float = r.maxHeight.value

    /** getMaxWidth-D9Ej5fM() */
    fun c(): Float = r.maxWidth.value

    /** BoxScope.align(modifier, alignment) */
    fun a(m: Any?, alignment: Any?): h0.p_2 =
        h0.p_2.wrap(r.run { (h0.p_2.un(m) ?: androidx.compose.ui.Modifier).align(Wrap.un(alignment) as Alignment) })

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        @JvmStatic fun wrap(s: BoxWithConstraintsScope): c_2 = if (s is c_2) s else c_2(s)
    }
}
