/*
 * Supplies one boxed int field of a VersionInfo, read on each get: kind 0 gives version, kind 1
 * gives type, and any other kind gives length.
 */
package app.data;

import java.util.function.Supplier;

public final class InfoSupplier implements Supplier {
    public final int kind;
    public final VersionInfo holder;

    public InfoSupplier(VersionInfo holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return holder.version;

            case 1:
                return holder.type;

            default:
                return holder.length;
        }
    }
}
