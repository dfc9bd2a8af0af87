package y

import androidx.compose.foundation.interaction.MutableInteractionSource
import stubs.bind.Wrap

/**
 * Binding: shrunk androidx.compose.foundation.interaction.MutableInteractionSourceImpl (what MutableInteractionSource()
 * makes). `<init>()` makes a real one; a wrapper that is a MutableInteractionSource by delegation.
 */
class j private constructor(@JvmField val r: MutableInteractionSource) : MutableInteractionSource by r, Wrap {
    constructor() : this(MutableInteractionSource())

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
