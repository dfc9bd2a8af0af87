/*
 * A MapState value wrapping the int field duration. Two instances are equal exactly when their
 * duration values match, hashCode is Integer.hashCode of it, and toString builds its text through
 * NavComposableInvoker.format.
 */
package app.map.track;

public final class CurrentDistance implements MapState {
    public final int duration;

    public CurrentDistance(int duration) {
        this.duration = duration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentDistance)) {
            return false;
        }
        CurrentDistance distance = (CurrentDistance) other;
        if (this.duration != distance.duration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.duration);
    }

    public final String toString() {
        return app.nav.NavComposableInvoker.format(this.duration, "CurrentDistance(duration=", ")");
    }
}
