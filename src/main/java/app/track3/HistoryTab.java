/*
 * A single tab key under TabBase whose instances all compare equal and print as "History".
 */
package app.track3;

public final class HistoryTab extends TabBase {
    public static final HistoryTab INSTANCE = new HistoryTab(2131951879);
    public static final HistoryTab HISTORY = INSTANCE;

    public HistoryTab(int i) {
        super(i);
    }

    /**
     * Equality depends only on the type, so any HistoryTab equals INSTANCE. The constant hash
     * matches that.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1037746920;
    }

    public final String toString() {
        return "History";
    }
}
