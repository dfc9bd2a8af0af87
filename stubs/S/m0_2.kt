package S

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.material3.DrawerState; wraps a real one. Static a(state, value) = animateTo(value) with the
 * default animation (open() / close()); b() = close() (guess: R8's alphabetical order after animateTo).
 */
class m0_2 private constructor(@JvmField val r: DrawerState) : Wrap {
    /** close() (guess) */
    suspend fun b() = r.close()

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        @JvmStatic fun wrap(s: DrawerState): m0_2 = m0_2(s)

        /** animateTo(value): open() for Open, close() for Closed */
        @JvmStatic suspend fun a(state: m0_2, value: DrawerValue) {
            if (value == DrawerValue.Open) state.r.open() else state.r.close()
        }
    }
}
