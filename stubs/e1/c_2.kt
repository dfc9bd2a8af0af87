package e1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import stubs.bind.Mh
import stubs.bind.Wrap

/**
 * Binding: shrunk Density (androidx.compose.ui.unit.Density). Wraps a real Density and is one by delegation
 * (its conversions are value-class mangled, so the class is Kotlin). a = density, X = fontScale; dp and sp are
 * raw floats/longs: e0 = Dp.toPx, j0 = Dp.roundToPx, Q = Float.toDp, O = Int.toDp, u0 = TextUnit.toPx.
 */
class c_2(@JvmField val r: Density) : Density by r, Wrap {
    /** getDensity() */
    fun a(): Float = r.density

    /** getFontScale() */
    fun X(): Float = r.fontScale

    /** toPx-0680j_4(dp) */
    fun e0(dp: Float): Float = with(r) { dp.dp.toPx() }

    /** toPx-0680j_4(dp), the Dp given as an Int literal at one call site */
    fun e0(dp: Int): Float = e0(dp.toFloat())

    /** roundToPx-0680j_4(dp) */
    fun j0(dp: Float): Int = with(r) { dp.dp.roundToPx() }

    /** roundToPx-0680j_4(dp), the Dp given as an Int literal at one call site */
    fun j0(dp: Int): Int = j0(dp.toFloat())

    /** toDp-u2uoSUM(float px), the Dp as a raw float */
    fun Q(px: Float): Float = with(r) { px.toDp() }.value

    /** toDp-u2uoSUM(int px), the Dp as a raw float */
    fun O(px: Int): Float = with(r) { px.toDp() }.value

    /** toPx--R2X_6o(sp): the TextUnit comes as its raw long, so the JVM-level default method is called */
    fun u0(sp: Long): Float = TO_PX_SP.invokeWithArguments(r, sp) as Float

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        private val TO_PX_SP = java.lang.invoke.MethodHandles.publicLookup().findVirtual(Density::class.java, "toPx--R2X_6o",
            java.lang.invoke.MethodType.methodType(Float::class.javaPrimitiveType, Long::class.javaPrimitiveType))

        /** a real Density (LocalDensity's value) as the shrunk type */
        @JvmStatic fun wrap(d: Any?): c_2? = when (d) {
            null -> null
            is c_2 -> d
            else -> c_2(d as Density)
        }
    }
}
