/*
 * A MapState value holding a float progress. equals uses Float.compare, so NaN matches NaN and
 * 0.0f differs from -0.0f, and hashCode uses Float.hashCode to stay consistent with it.
 */
package app.map.track;

public final class RecordProgress implements MapState {
    public final float progress;

    public RecordProgress(float progress) {
        this.progress = progress;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordProgress)) {
            return false;
        }
        RecordProgress progress = (RecordProgress) other;
        if (Float.compare(this.progress, progress.progress) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    public final String toString() {
        return "RecordProgress(progress=" + this.progress + ")";
    }
}
