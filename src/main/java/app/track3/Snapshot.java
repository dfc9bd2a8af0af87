/*
 * Marker source value carrying one flag. Two snapshots are equal exactly when their finished flags
 * match, hashCode follows that flag, and toString prints it in the form Snapshot(finished=true).
 */
package app.track3;

public final class Snapshot implements MarkerSource {
    public final boolean finished;

    public Snapshot(boolean finished) {
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof Snapshot && this.finished == ((Snapshot) other).finished;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.finished);
    }

    @Override
    public String toString() {
        return "Snapshot(finished=" + this.finished + ")";
    }
}
