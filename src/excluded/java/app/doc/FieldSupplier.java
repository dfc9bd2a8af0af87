/*
 * Reads one ColorRecord field for each id, boxing numbers: 0 gives type, 1 tint, 2 color index, 3
 * the RGBA bytes, and any other id the theme index.
 */
package app.doc;

import java.util.function.Supplier;

public final class FieldSupplier implements Supplier {
    public final int id;
    public final app.doc.ColorRecord record;

    public FieldSupplier(app.doc.ColorRecord colorRecord, int id) {
        this.id = id;
        this.record = colorRecord;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.record.type);
            case 1:
                return Double.valueOf(this.record.tintValue);
            case 2:
                return Integer.valueOf(this.record.colorIndex);
            case 3:
                // Returns the record's own array, which is null for a record read with a type
                // other than 2.
                return this.record.rgbaBytes;
            default:
                return Integer.valueOf(this.record.themeIndex);
        }
    }
}
