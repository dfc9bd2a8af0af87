package s

import androidx.compose.animation.AnimatedContentTransitionScope
import stubs.bind.Wrap

/** Binding: androidx.compose.animation.AnimatedContentTransitionScope (the receiver of NavHost's transition lambdas; sealed, so only wrapped). */
class l_2 private constructor(@JvmField val r: AnimatedContentTransitionScope<*>) : Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        @JvmStatic fun wrap(s: AnimatedContentTransitionScope<*>): l_2 = l_2(s)
    }
}
