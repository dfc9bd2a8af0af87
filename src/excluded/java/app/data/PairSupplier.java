/*
 * Exposes one field of a PlaceMarker as a Supplier, picked by the kind fixed at construction: 0 to
 * 3 select first to fourth, and any other kind, negatives included, selects fifth. Each get reads
 * the field afresh.
 */
package app.data;

import java.util.function.Supplier;

public final class PairSupplier implements Supplier {
    public final int kind;
    public final PlaceMarker holder;

    public PairSupplier(PlaceMarker holder, int kind) {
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

            default:
                return holder.fifth;
        }
    }
}
