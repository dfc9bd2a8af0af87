package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl); wraps a real one and is one by
 * delegation. Constructor (start, top, end, bottom) = PaddingValues-a9UjIt4.
 */
class k0_2(@JvmField val r: PaddingValues) : PaddingValues by r, Wrap {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    /** calculateBottomPadding(), the Dp's value */
    fun a(): Float = r.calculateBottomPadding().value

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        @JvmStatic fun wrap(p: PaddingValues?): k0_2? = if (p == null || p is k0_2) p as k0_2? else k0_2(p)
    }
}
