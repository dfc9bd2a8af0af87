package k1

import androidx.constraintlayout.compose.InvalidationStrategy
import stubs.bind.Wrap

/** Binding: androidx.constraintlayout.compose.InvalidationStrategy, wrapped; a = DefaultInvalidationStrategy. */
class q_2(@JvmField val r: InvalidationStrategy) : Wrap {
    override fun real(): Any = r

    companion object {
        @JvmField val a = q_2(InvalidationStrategy.DefaultInvalidationStrategy)
    }
}
