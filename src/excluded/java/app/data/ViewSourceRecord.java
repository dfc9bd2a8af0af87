/*
 * Carries a single viewSource value for the VIEW_SOURCE record, id 227, written as one short and
 * exposed under the key vs through a RecordSupplier.
 */
package app.data;

import java.util.Collections;
import java.util.Map;

import output.DriveMode;
import output.LogConfig;

import recordbase.BaseRecord;

import recordio.RecordKind;

public final class ViewSourceRecord extends BaseRecord {
    /**
     * The constructor does not set it, so it stays 0 until a caller assigns it.
     */
    public int viewSource;

    public ViewSourceRecord(int i) {
        super(i);
    }

    @Override
    public final Enum recordType() {
        return RecordKind.VIEW_SOURCE;
    }

    @Override
    public final Map properties() {
        return Collections.singletonMap("vs", new suppliers.RecordSupplier(16, this));
    }

    @Override
    public final void serialize(LogConfig logConfig) {
        ((DriveMode) logConfig).writeShort(this.viewSource);
    }

    @Override
    public final int dataSize() {
        return 2;
    }

    @Override
    public final short recordId() {
        return (short) 227;
    }
}
