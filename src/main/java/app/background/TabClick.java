/*
 * Value-style UI action that carries a tab index. Equality and the hash code depend only on that
 * index.
 */
package app.background;

import app.nav.NavComposableInvoker;

public final class TabClick implements UiAction {
    public final int index;

    @Override
    public final String toString() {
        // Builds the text from the prefix, the index and the closing parenthesis.
        return NavComposableInvoker.wrap(this.index, "TabClick(index=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same object; otherwise it is equal only to another TabClick
        // with the same index.
        if (this != obj) {
            return (obj instanceof TabClick) && this.index == ((TabClick) obj).index;
        }
        return true;
    }

    public TabClick(int index) {
        this.index = index;
    }
}
