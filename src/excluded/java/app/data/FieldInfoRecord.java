/*
 * Parses a record body of fixed six-byte entries into VersionInfo objects of version, type and
 * length, and writes them back unchanged. serialize and dataSize both derive from fieldInfos, so
 * the declared size stays six times the entry count.
 */
package app.data;

import text.StringUtils;
import app.result.UnsupportedModeException;

import java.util.Collections;
import java.util.Map;

import output.DriveMode;
import output.LogConfig;

import recordbase.BaseRecord;

import recordio.RecordInput;
import recordio.RecordKind;

public final class FieldInfoRecord extends BaseRecord {
    public final VersionInfo[] fieldInfos;

    public FieldInfoRecord(RecordInput input) {
        super(1);
        int size = input.remaining();
        // Each entry is three shorts, six bytes: an 18-byte body gives three entries, a 20-byte
        // body is rejected, and an empty body gives an empty array.
        if (size % 6 != 0) {
            throw new UnsupportedModeException(StringUtils.concatIntString(size, "Bad data size "));
        }
        int count = size / 6;
        VersionInfo[] infos = new VersionInfo[count];
        for (int index = 0; index < count; index++) {
            VersionInfo info = new VersionInfo();
            info.version = input.readShort();
            info.type = input.readShort();
            info.length = input.readShort();
            infos[index] = info;
        }
        this.fieldInfos = infos;
    }

    @Override
    public final Enum recordType() {
        return RecordKind.PAGE_ITEM;
    }

    @Override
    public final Map properties() {
        return Collections.singletonMap("fieldInfos", new suppliers.RecordSupplier(14, this));
    }

    @Override
    public final void serialize(LogConfig logConfig) {
        // Writes the fields in the order the constructor reads them, so the output parses back to
        // the same entries.
        for (VersionInfo info : this.fieldInfos) {
            int version = info.version;
            DriveMode out = (DriveMode) logConfig;
            out.writeShort(version);
            out.writeShort(info.type);
            out.writeShort(info.length);
        }
    }

    @Override
    public final int dataSize() {
        return this.fieldInfos.length * 6;
    }

    @Override
    public final short recordId() {
        return (short) 182;
    }
}
