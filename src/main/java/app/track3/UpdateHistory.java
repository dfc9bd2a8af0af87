/*
 * Value object carrying one long range. Instances are equal exactly when their ranges match,
 * hashCode uses Long.hashCode of that value, and range 7 prints as "UpdateHistory(range=7)".
 */
package app.track3;

public final class UpdateHistory extends gb.b_2 {
    public final long range;

    public UpdateHistory(long range) {
        this.range = range;
    }

    public final boolean equals(Object object) {
        return this == object || ((object instanceof UpdateHistory) && this.range == ((UpdateHistory) object).range);
    }

    public final int hashCode() {
        return Long.hashCode(this.range);
    }

    public final String toString() {
        return "UpdateHistory(range=" + this.range + ")";
    }
}
