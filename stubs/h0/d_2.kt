package h0

import androidx.compose.ui.Alignment
import stubs.bind.Wrap

/**
 * Binding: shrunk Alignment (androidx.compose.ui.Alignment). Wraps a real Alignment and is one by delegation
 * (its align is value-class mangled, so the class is Kotlin). h_2 (the 2D alignments of Alignment.Companion) extends it.
 */
open class d_2(@JvmField val r: Alignment) : Alignment by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
    override fun toString(): String = r.toString()

    companion object {
        /** a real Alignment as the shrunk type */
        @JvmStatic fun wrap(a: Any?): d_2? = when (a) {
            null -> null
            is d_2 -> a
            else -> d_2(a as Alignment)
        }
    }
}
