/*
 * Exposes one of twenty-two StateRecord fields as a Supplier, chosen by the kind fixed at
 * construction, and reads it afresh on each get so later changes to the record show through.
 */
package app.data;

import java.util.function.Supplier;

public final class StateSupplier implements Supplier {
    public final int kind;
    public final StateRecord holder;

    public StateSupplier(StateRecord holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Kinds map in order onto the ordinal field names, with the index one less than the
        // ordinal: kind 9 returns tenth and kind 20 returns twentyFirst.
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

            case 5:
                return holder.sixth;

            case 6:
                return holder.seventh;

            case 7:
                return holder.eighth;

            case 8:
                return holder.ninth;

            case 9:
                return holder.tenth;

            case 10:
                return holder.eleventh;

            case 11:
                return holder.twelfth;

            case 12:
                return holder.thirteenth;

            case 13:
                return holder.fourteenth;

            case 14:
                return holder.fifteenth;

            case 15:
                return holder.sixteenth;

            case 16:
                return holder.seventeenth;

            case 17:
                return holder.eighteenth;

            case 18:
                return holder.nineteenth;

            case 19:
                return holder.twentieth;

            case 20:
                return holder.twentyFirst;

            // Every kind outside 0 to 20, such as 21 or -1, lands here and returns twentySecond,
            // so a wrong kind yields a value rather than an error.
            default:
                return holder.twentySecond;
        }
    }
}
