/*
 * A single tab key under TabBase whose instances all compare equal and print as "Today".
 */
package app.track3;

public final class TodayTab extends TabBase {
    public static final TodayTab INSTANCE = new TodayTab(2131951883);
    public static final TodayTab TODAY = INSTANCE;

    public TodayTab(int i) {
        super(i);
    }

    /**
     * Any TodayTab equals any other. The constant hash keeps that consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 490537621;
    }

    public final String toString() {
        return "Today";
    }
}
