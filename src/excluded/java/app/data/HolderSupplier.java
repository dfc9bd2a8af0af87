/*
 * Exposes one field of a HolderRecord as a Supplier, chosen by the kind fixed at construction: 0
 * to 4 select first to fifth, and every other kind selects sixth. The field is read on each get.
 */
package app.data;

import java.util.function.Supplier;

public final class HolderSupplier implements Supplier {
    public final int kind;
    public final HolderRecord holder;

    public HolderSupplier(HolderRecord holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return holder.first;

            case 1:
                return holder.second;

            case 2:
                return holder.third;

            case 3:
                return holder.fourth;

            case 4:
                return holder.fifth;

            default:
                return holder.sixth;
        }
    }
}
