/*
 * Carries a single streamId for the STREAM_ID record, id 213, written as one short and exposed
 * under the key idstm through a RecordSupplier.
 */
package app.data;

import java.util.Collections;
import java.util.Map;

import output.DriveMode;
import output.LogConfig;

import recordbase.BaseRecord;

import recordio.RecordKind;

public final class StreamIdRecord extends BaseRecord {
    /**
     * The constructor does not set it, so it stays 0 until a caller assigns it.
     */
    public int streamId;

    public StreamIdRecord(int i) {
        super(i);
    }

    @Override
    public final Enum recordType() {
        return RecordKind.STREAM_ID;
    }

    @Override
    public final Map properties() {
        return Collections.singletonMap("idstm", new suppliers.RecordSupplier(15, this));
    }

    @Override
    public final void serialize(LogConfig logConfig) {
        ((DriveMode) logConfig).writeShort(this.streamId);
    }

    @Override
    public final int dataSize() {
        return 2;
    }

    @Override
    public final short recordId() {
        return (short) 213;
    }
}
