/*
 * A single tab key under TabBase whose instances all compare equal and print as "Yesterday".
 */
package app.track3;

public final class YesterdayTab extends TabBase {
    public static final YesterdayTab INSTANCE = new YesterdayTab(2131951884);

    public YesterdayTab(int i) {
        super(i);
    }

    /**
     * Any YesterdayTab equals any other. The fixed hash matches.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YesterdayTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1789863638;
    }

    public final String toString() {
        return "Yesterday";
    }
}
