package kb

import stubs.bind.Wrap

/**
 * Binding: shrunk kotlin.ranges.ClosedFloatRange (internal; what `a..b` on floats makes), typed as
 * ClosedFloatingPointRange<Float>. `<init>(start, endInclusive)`; a = start, b = endInclusive, a(value) = contains.
 */
class a_2(@JvmField val a: Float, @JvmField val b: Float) : ClosedFloatingPointRange<Float> by (a..b), Wrap {
    private val r = a..b
    override fun real(): Any = r

    /** contains(value) */
    fun a(value: Comparable<*>): Boolean = contains(value as Float)
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
    override fun toString(): String = r.toString()
}
