package A

import androidx.compose.foundation.layout.Arrangement
import stubs.bind.Wrap

/** Binding: androidx.compose.foundation.layout.Arrangement.Horizontal; wraps a real one and is one by delegation. */
class U_2(@JvmField val r: Arrangement.Horizontal) : Arrangement.Horizontal by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
