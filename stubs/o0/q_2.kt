package o0

import androidx.compose.ui.graphics.Color
import stubs.bind.Wrap

/**
 * Binding: shrunk Color (androidx.compose.ui.graphics.Color, a value class: a raw long in the shrunk code, this
 * class is its box). a = the value. The static fields are the Companion colours R8 kept, named after the
 * instance field a in declaration order: b Black, c White, j Transparent, k Unspecified (c, j, k also fit
 * their uses; the order is a guess). b(c, alpha) = copy(alpha = alpha); d = alpha; f = colorSpace.
 */
class q_2(
    /** Color.value (box-impl / unbox-impl) */
    @JvmField val a: Long
) : Wrap {
    /** the real boxed Color */
    override fun real(): Any = Color(a.toULong())
    override fun equals(other: Any?): Boolean = other is q_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real().toString()

    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()
        /** Color.White */
        @JvmField val c: Long = Color.White.value.toLong()
        /** Color.Transparent */
        @JvmField val j_2: Long = Color.Transparent.value.toLong()
        /** Color.Unspecified */
        @JvmField val k: Long = Color.Unspecified.value.toLong()
        /** read and dropped by the callers: what is left of a Color.Companion access (guess) */
        @JvmField val l: Int = 0

        /** a real boxed Color (a composition local's value) as the shrunk box */
        @JvmStatic fun wrap(color: Any?): q_2? = when (color) {
            null -> null
            is q_2 -> color
            else -> q_2((color as Color).value.toLong())
        }

        /** Color.copy(alpha = alpha) (copy-wmQWz5c$default with mask 14) */
        @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.alpha (getAlpha-impl) */
        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha

        /** Color.colorSpace (getColorSpace-impl), in the shrunk ColorSpace wrapper */
        @JvmStatic fun f(color: Long): p0.c_2 = Color(color.toULong()).colorSpace
    }
}
