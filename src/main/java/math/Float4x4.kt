/*
 * Represents an immutable 4x4 float matrix stored as four Float4 columns, with the identity as the
 * default. transform and multiply both follow the column-vector convention: each column is scaled
 * by the matching input component, and the scaled columns are summed. multiply builds each result
 * column by transforming one column of its argument. toFloatArray and toString read the same
 * storage back out row by row. Equality and hashing delegate to the columns' Float4 rules.
 */
package math

import strings.StringUtils

class Float4x4(
    val column0: Float4 = Float4(x = 1f),
    val column1: Float4 = Float4(y = 1f),
    val column2: Float4 = Float4(z = 1f),
    val column3: Float4 = Float4(w = 1f)
) {
    /** The columns under the names the model viewer reads (x, y, z: the basis; w: the translation). */
    val x: Float4 get() = column0
    val y: Float4 get() = column1
    val z: Float4 get() = column2
    val w: Float4 get() = column3

    /** The columns under the names util6 AppUtils.transpose reads. */
    val c0: Float4 get() = column0
    val c1: Float4 get() = column1
    val c2: Float4 get() = column2
    val c3: Float4 get() = column3

    /**
     * Computes M·v as column0·v.x + column1·v.y + column2·v.z + column3·v.w. For example, take
     * column3 = (2, 3, 4, 1) and the other columns from the identity: v = (1, 1, 1, 1) maps to (3,
     * 4, 5, 1), while a v.w of 0 drops the translation.
     */
    fun transform(v: Float4): Float4 {
        val outX =
            column0.x * v.x + column1.x * v.y + column2.x * v.z + column3.x * v.w
        val outY =
            column0.y * v.x + column1.y * v.y + column2.y * v.z + column3.y * v.w
        val outZ =
            column0.z * v.x + column1.z * v.y + column2.z * v.z + column3.z * v.w
        val outW =
            column0.w * v.x + column1.w * v.y + column2.w * v.z + column3.w * v.w

        return Float4(outX, outY, outZ, outW)
    }

    /**
     * Returns this·m, where entry (row r, column j) is row r of this dotted with column j of m, so
     * col0..col3 each equal transform(m.columnN). Applied to a vector, a.multiply(b) acts as b
     * first and then a. Swapping the operands generally changes the result.
     */
    fun multiply(m: Float4x4): Float4x4 {
        val col0 = Float4(
            column0.x * m.column0.x + column1.x * m.column0.y +
                    column2.x * m.column0.z + column3.x * m.column0.w,
            column0.y * m.column0.x + column1.y * m.column0.y +
                    column2.y * m.column0.z + column3.y * m.column0.w,
            column0.z * m.column0.x + column1.z * m.column0.y +
                    column2.z * m.column0.z + column3.z * m.column0.w,
            column0.w * m.column0.x + column1.w * m.column0.y +
                    column2.w * m.column0.z + column3.w * m.column0.w
        )

        val col1 = Float4(
            column0.x * m.column1.x + column1.x * m.column1.y +
                    column2.x * m.column1.z + column3.x * m.column1.w,
            column0.y * m.column1.x + column1.y * m.column1.y +
                    column2.y * m.column1.z + column3.y * m.column1.w,
            column0.z * m.column1.x + column1.z * m.column1.y +
                    column2.z * m.column1.z + column3.z * m.column1.w,
            column0.w * m.column1.x + column1.w * m.column1.y +
                    column2.w * m.column1.z + column3.w * m.column1.w
        )

        val col2 = Float4(
            column0.x * m.column2.x + column1.x * m.column2.y +
                    column2.x * m.column2.z + column3.x * m.column2.w,
            column0.y * m.column2.x + column1.y * m.column2.y +
                    column2.y * m.column2.z + column3.y * m.column2.w,
            column0.z * m.column2.x + column1.z * m.column2.y +
                    column2.z * m.column2.z + column3.z * m.column2.w,
            column0.w * m.column2.x + column1.w * m.column2.y +
                    column2.w * m.column2.z + column3.w * m.column2.w
        )

        val col3 = Float4(
            column0.x * m.column3.x + column1.x * m.column3.y +
                    column2.x * m.column3.z + column3.x * m.column3.w,
            column0.y * m.column3.x + column1.y * m.column3.y +
                    column2.y * m.column3.z + column3.y * m.column3.w,
            column0.z * m.column3.x + column1.z * m.column3.y +
                    column2.z * m.column3.z + column3.z * m.column3.w,
            column0.w * m.column3.x + column1.w * m.column3.y +
                    column2.w * m.column3.z + column3.w * m.column3.w
        )

        return Float4x4(col0, col1, col2, col3)
    }

    /**
     * Lays the entries out row by row, so element [r * 4 + c] is row r of column c. The first four
     * values are the x components of the four columns.
     */
    fun toFloatArray() = floatArrayOf(
        column0.x, column1.x, column2.x, column3.x,
        column0.y, column1.y, column2.y, column3.y,
        column0.z, column1.z, column2.z, column3.z,
        column0.w, column1.w, column2.w, column3.w
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Float4x4) return false

        if (column0 != other.column0) return false
        if (column1 != other.column1) return false
        if (column2 != other.column2) return false
        if (column3 != other.column3) return false

        return true
    }

    override fun hashCode(): Int {
        var result = column0.hashCode()
        result = 31 * result + column1.hashCode()
        result = 31 * result + column2.hashCode()
        result = 31 * result + column3.hashCode()
        return result
    }

    /**
     * Builds one text line per matrix row, reading across the four columns in order, then passes
     * the text through StringUtils.trimMargin.
     */
    override fun toString(): String {
        return StringUtils.trimMargin("""
            |${column0.x} ${column1.x} ${column2.x} ${column3.x}|
            |${column0.y} ${column1.y} ${column2.y} ${column3.y}|
            |${column0.z} ${column1.z} ${column2.z} ${column3.z}|
            |${column0.w} ${column1.w} ${column2.w} ${column3.w}|
            """)
    }
}
