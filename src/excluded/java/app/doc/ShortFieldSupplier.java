package app.doc;

import java.util.function.Supplier;

/**
 * Reads one ShortRecord field when get is called: id 0 gives first, any other id gives second.
 */
public final class ShortFieldSupplier implements Supplier {
    public final int id;
    public final ShortRecord record;

    public ShortFieldSupplier(ShortRecord shortRecord, int id) {
        this.id = id;
        this.record = shortRecord;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return Short.valueOf(this.record.first);
            default:
                return Short.valueOf(this.record.second);
        }
    }
}
