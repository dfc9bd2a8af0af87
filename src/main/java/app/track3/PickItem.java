/*
 * Navigation item keyed by an int type. It is equal to another PickItem with the same type and
 * prints through NavComposableInvoker.format.
 */
package app.track3;

import app.nav.NavComposableInvoker;

public class PickItem extends TabItem {
    public final int type;

    public PickItem(int i) {
        this.type = i;
    }

    /**
     * Same object, or another PickItem with an equal type, gives true. Anything else gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickItem) {
                if (this.type == ((PickItem) obj).type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.type);
    }

    public String toString() {
        // Builds the text from the prefix "Pick(type=", the type and ")".
        return NavComposableInvoker.format(this.type, "Pick(type=", ")");
    }
}
