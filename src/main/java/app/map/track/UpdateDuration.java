/*
 * A MapState value wrapping the int duration. Equality holds exactly when the durations match,
 * hashCode is Integer.hashCode of it, so equal values hash alike, and toString formats it through
 * NavComposableInvoker.format.
 */
package app.map.track;

public final class UpdateDuration implements MapState {
    public final int duration;

    public UpdateDuration(int duration) {
        this.duration = duration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateDuration)) {
            return false;
        }
        UpdateDuration duration = (UpdateDuration) other;
        if (this.duration != duration.duration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.duration);
    }

    public final String toString() {
        return app.nav.NavComposableInvoker.format(this.duration, "UpdateDuration(duration=", ")");
    }
}
