/*
 * A MapState value holding a float model size. It is compared with Float.compare, which treats NaN
 * as equal to itself and -0.0f as distinct from 0.0f, and it is hashed with Float.hashCode to
 * match.
 */
package app.map.track;

public final class UpdateModelSize implements MapState {
    public final float size;

    public UpdateModelSize(float size) {
        this.size = size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateModelSize)) {
            return false;
        }
        UpdateModelSize size = (UpdateModelSize) other;
        if (Float.compare(this.size, size.size) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "UpdateModelSize(size=" + this.size + ")";
    }
}
