/*
 * A MapState value holding a starting rotation float. It is compared with Float.compare, which
 * treats NaN as equal to itself and tells 0.0f from -0.0f, and it is hashed with the matching
 * Float.hashCode.
 */
package app.map.track;

public final class InitRotation implements MapState {
    public final float rotation;

    public InitRotation(float rotation) {
        this.rotation = rotation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitRotation)) {
            return false;
        }
        InitRotation rotation = (InitRotation) other;
        if (Float.compare(this.rotation, rotation.rotation) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.rotation);
    }

    public final String toString() {
        return "InitRotation(rotation=" + this.rotation + ")";
    }
}
