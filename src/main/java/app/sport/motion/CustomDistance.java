/*
 * Value object wrapping one float distance; equality, hashing and text depend on that field alone.
 */
package app.sport.motion;

import app.ui.support.CommonUtils;

public final class CustomDistance extends CommonUtils {
    public final float distance;

    public CustomDistance(float distance) {
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomDistance)) return false;

        CustomDistance that = (CustomDistance) other;

        // Float.compare rather than == makes NaN equal NaN and 0.0f differ from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.distance, that.distance) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.distance);
    }

    @Override
    public final String toString() {
        return "CustomDistance(distance=" + this.distance + ')';
    }
}
