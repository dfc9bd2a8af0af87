/*
 * A single tab key under TabBase whose instances all compare equal and print as "Review".
 */
package app.track3;

public final class ReviewTab extends TabBase {
    public static final ReviewTab INSTANCE = new ReviewTab(2131951881);

    public ReviewTab(int i) {
        super(i);
    }

    /**
     * Any ReviewTab equals any other. The constant hash matches.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2039153020;
    }

    public final String toString() {
        return "Review";
    }
}
