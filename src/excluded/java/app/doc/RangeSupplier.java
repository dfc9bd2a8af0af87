package app.doc;

import java.util.function.Supplier;

/**
 * Reads one FrtRecord field when get is called: 0 record type, 1 grbitFrt, any other id the
 * associated range.
 */
public final class RangeSupplier implements Supplier {
    public final int id;
    public final FrtRecord record;

    public RangeSupplier(FrtRecord frtRecord, int id) {
        this.id = id;
        this.record = frtRecord;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return Short.valueOf(this.record.recordType);
            case 1:
                return Short.valueOf(this.record.grbitFrt);
            default:
                return this.record.associatedRange;
        }
    }
}
