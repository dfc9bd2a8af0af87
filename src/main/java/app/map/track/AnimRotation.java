/*
 * A MapState value holding a rotation angle as a float. Equality uses Float.compare rather than
 * ==, so NaN equals NaN while 0.0f and -0.0f differ, and Float.hashCode keeps hashing consistent
 * with that.
 */
package app.map.track;

public final class AnimRotation implements MapState {
    public final float rotation;

    public AnimRotation(float rotation) {
        this.rotation = rotation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimRotation)) {
            return false;
        }
        AnimRotation rotation = (AnimRotation) other;
        if (Float.compare(this.rotation, rotation.rotation) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.rotation);
    }

    public final String toString() {
        return "AnimRotation(rotation=" + this.rotation + ")";
    }
}
