/*
 * A MapState value carrying one int index. equals and hashCode use only that index, so two updates
 * with the same index are equal and hash alike, and toString formats it through
 * NavComposableInvoker.format.
 */
package app.map.track;

public final class AnimIndexUpdate implements MapState {
    public final int index;

    public AnimIndexUpdate(int index) {
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimIndexUpdate)) {
            return false;
        }
        AnimIndexUpdate update = (AnimIndexUpdate) other;
        if (this.index != update.index) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return app.nav.NavComposableInvoker.format(this.index, "AnimIndexUpdate(index=", ")");
    }
}
