/*
 * Value object for a dialog kind, identified only by its int type, which ExportStateCoroutine
 * switches on. Instances are equal exactly when their types match, and hashCode uses the same int.
 * toString wraps the number in "Dialog(type=" and ")".
 */
package app.track3;

import app.nav.NavComposableInvoker;

public final class DialogType implements MarkerSource {
    public final int type;

    public DialogType(int i) {
        this.type = i;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof DialogType)) {
                return false;
            }
            if (this.type != ((DialogType) object).type) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        return NavComposableInvoker.wrap(this.type, "Dialog(type=", ")");
    }
}
