/*
 * Marker source value holding one int type. Equality and hashCode depend on the type alone, so two
 * instances with the same type behave as the same key in maps and sets. toString passes the type
 * and its surrounding text to NavComposableInvoker.format.
 */
package app.track3;

import app.nav.NavComposableInvoker;

public final class SwitchLineType implements MarkerSource {
    public final int type;

    public SwitchLineType(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SwitchLineType &&
                    this.type == ((SwitchLineType) other).type;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return NavComposableInvoker.format(this.type, "SwitchLineType(type=", ")");
    }
}
