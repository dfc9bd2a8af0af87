package ui.material

import stubs.bind.Wrap

/**
 * Binding: material3's ButtonColors under a made-up name, its colours as the fields track3/ModalContent reads
 * (containerColor, contentColor: the packed colours of the real getters).
 */
class ButtonColors(@JvmField val r: androidx.compose.material3.ButtonColors) : Wrap {
    /** getContainerColor() */
    @JvmField val containerColor: Long = r.containerColor.value.toLong()
    /** getContentColor() */
    @JvmField val contentColor: Long = r.contentColor.value.toLong()

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
