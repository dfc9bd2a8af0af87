/*
 * List view over part of a shared int array, from start inclusive to end exclusive, with no
 * copying. Reads, set and subList all work on the parent array, so a write through one view is
 * seen by every other view and by the array's owner. Indexes passed in and returned are relative
 * to start, while the fields hold absolute positions.
 */
package util.intarray;

import app.database.migration.AppUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * @desc 视图数组，引用原数组的一段。
 */
public final class IntArraySlice extends AbstractList<Integer>
        implements RandomAccess, Serializable {

    public final int[] values;
    public final int end;
    public final int start;

    /**
     * No bounds are checked here, so callers must keep 0 <= start <= end <= parent.length.
     */
    public IntArraySlice(int start, int end, final int[] parent) {
        this.values = parent;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean contains(Object o) {
        if (o instanceof Integer) {
            int target = (Integer) o;
            return indexOf(target) != -1;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof IntArraySlice) {
            IntArraySlice that = (IntArraySlice) other;
            int size = this.size();
            if (that.size() == size) {
                // Another slice is compared element by element at each side's own offset; any
                // other object falls back to the AbstractList comparison.
                for (int i = 0; i < size; i++) {
                    if (this.values[this.start + i] != that.values[that.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return super.equals(other);
    }

    @Override
    public Integer get(int index) {
        // The index is checked against the slice size and then shifted by start into the parent
        // array.
        AppUtils.checkElementIndex(index, this.size());
        return this.values[this.start + index];
    }

    @Override
    public int hashCode() {
        // Matches List.hashCode for the boxed values, so a slice and an equal list of Integers
        // hash alike.
        int result = 1;
        for (int i = this.start; i < this.end; i++) {
            result = 31 * result + this.values[i];
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        if (o instanceof Integer) {
            int target = (Integer) o;
            for (int i = this.start; i < this.end; i++) {
                if (this.values[i] == target) {
                    // Subtracting start turns the absolute hit into a slice index. With parent {5,
                    // 7, 9, 7}, start 1 and end 4, indexOf(7) is 0 and lastIndexOf(7) is 2.
                    return i - this.start;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int target = (Integer) o;
            for (int i = this.end - 1; i >= this.start; i--) {
                if (this.values[i] == target) {
                    return i - this.start;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public Integer set(int index, Integer element) {
        AppUtils.checkElementIndex(index, this.size());
        int result = this.values[this.start + index];
        // Writes through to the parent array and returns the old value. A null element cannot be
        // unboxed and throws NullPointerException.
        this.values[this.start + index] = element;
        return result;
    }

    @Override
    public int size() {
        return this.end - this.start;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
        AppUtils.checkRangeBounds(fromIndex, toIndex, this.size());
        // An empty range returns the shared empty list instead of a zero-length slice. Otherwise
        // the new slice's bounds are made absolute, e.g. subList(1, 3) on a slice starting at 4
        // covers parent positions 5 to 7.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new IntArraySlice(this.start + fromIndex, this.start + toIndex, this.values);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.size() * 5);
        builder.append('[').append(this.values[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            builder.append(", ").append(this.values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
