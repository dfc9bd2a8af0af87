/*
 * Fixed-size wrapper around an int array with value equality: two instances are equal when they
 * hold the same ints in the same order. hashCode and toString both follow the element contents.
 */
package util.intarray;

import app.database.migration.AppUtils;

import java.io.Serializable;

/**
 * @desc 限制性的数组
 */
public final class FixedIntArray implements Serializable {

    public static final int EMPTY_LENGTH = 0;

    static {
        new FixedIntArray(new int[0]);
    }

    public final int[] values;
    public final int size;

    /**
     * Keeps the given array itself rather than a copy, so later writes to it show through. The
     * size is fixed to the array's length at construction.
     */
    public FixedIntArray(int[] source) {
        this.size = source.length;
        this.values = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FixedIntArray) {
            FixedIntArray that = (FixedIntArray) obj;
            if (that.size == this.size) {
                for (int i = 0; i < this.size; i++) {
                    AppUtils.checkElementIndex(i, this.size);
                    int value = this.values[i];
                    AppUtils.checkElementIndex(i, that.size);
                    if (value != that.values[i]) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the same 31-based scheme as Arrays.hashCode, e.g. [1, 2] gives 31 * (31 * 1 +
            // 1) + 2 = 994, and an empty array gives 1.
            result = 31 * result + this.values[i];
        }
        return result;
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "[]";
        }
        // Five characters per element is only an initial capacity estimate; the builder grows as
        // needed for output such as "[1, 2]".
        StringBuilder builder = new StringBuilder(this.size * 5);
        builder.append('[').append(this.values[0]);
        for (int i = 1; i < this.size; i++) {
            builder.append(", ").append(this.values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
