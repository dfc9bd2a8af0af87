package s

import androidx.compose.animation.AnimatedVisibilityScope
import stubs.bind.Wrap

/** Binding: androidx.compose.animation.AnimatedVisibilityScope; wraps a real one and is one by delegation. */
class s_2 private constructor(@JvmField val r: AnimatedVisibilityScope) : AnimatedVisibilityScope by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        @JvmStatic fun wrap(s: AnimatedVisibilityScope): s_2 = s_2(s)
    }
}
