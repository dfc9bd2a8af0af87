/*
 * Holds an immutable four-component float vector with value equality, and defaults each component
 * to zero.
 */
package math

class Float4 constructor(
    val x: Float = 0f,
    val y: Float = 0f,
    val z: Float = 0f,
    val w: Float = 0f
) {
    /**
     * Lifts a Float3 with w = 1, so a 4x4 transform applies its translation column to the result.
     */
    constructor(v: Float3) : this(v.x, v.y, v.z, 1f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Float4) return false

        // Using compareTo instead of == makes NaN equal to NaN and 0f unequal to -0f, which
        // matches Float.hashCode below.
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false
        if (z.compareTo(other.z) != 0) return false
        if (w.compareTo(other.w) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + z.hashCode()
        result = 31 * result + w.hashCode()
        return result
    }

    override fun toString(): String {
        return "Float4(x=$x, y=$y, z=$z, w=$w)"
    }
}
