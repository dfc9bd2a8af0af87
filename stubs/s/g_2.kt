package s

import androidx.compose.animation.AnimatedContentScope
import stubs.bind.Wrap

/** Binding: androidx.compose.animation.AnimatedContentScope (a navigation destination's receiver; sealed, so only wrapped). */
class g_2 private constructor(@JvmField val r: AnimatedContentScope) : Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        @JvmStatic fun wrap(s: AnimatedContentScope): g_2 = g_2(s)
    }
}
