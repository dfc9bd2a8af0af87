package kb

import stubs.bind.Wrap

/**
 * Binding: shrunk kotlin.ranges.ClosedFloatRange (internal; what `a..b` on floats makes), typed as
 * ClosedFloatingPointRange<Float>. `<init>(start, endInclusive)`; a = start, b = endInclusive.
 */
class a_2(@JvmField val a: Float, @JvmField val b: Float) : ClosedFloatingPointRange<Float> by (a..b), Wrap {
    private val r = a..b
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
    override fun toString(): String = r.toString()
}
