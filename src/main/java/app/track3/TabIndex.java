/*
 * Value object for a tab position. Two instances are equal and hash alike when their index values
 * match, and it prints through NavComposableInvoker.format.
 */
package app.track3;

import app.nav.NavComposableInvoker;

public final class TabIndex extends gb.b_2 {
    public final int index;

    public TabIndex(int i) {
        this.index = i;
    }

    /**
     * Compares only index. For example, new TabIndex(1) equals another new TabIndex(1).
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabIndex)) {
            return false;
        }
        if (this.index == ((TabIndex) obj).index) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return NavComposableInvoker.format(this.index, "Tab(index=", ")");
    }
}
