/*
 * Record that reads two shorts, record type and then grbitFrt, followed by a range parsed by
 * od.c_2 from the same reader. It writes them back in the same order. Its field map exposes the
 * three values through RangeSupplier ids 0 to 2.
 */
package app.doc;

import java.util.Map;

import pd.t_2;

import xc.D2_2;

public final class FrtRecord implements qc.a_2 {
    public final short recordType;
    public final short grbitFrt;
    public od.c_2 associatedRange;

    public FrtRecord(D2_2 streamReader) {
        this.recordType = streamReader.readShort();
        this.grbitFrt = streamReader.readShort();
        this.associatedRange = new od.c_2(streamReader);
    }

    public final void write(t_2 recordSink) {
        pd.q_2 recordWriter = (pd.q_2) recordSink;
        recordWriter.writeShort(this.recordType);
        recordWriter.writeShort(this.grbitFrt);
        // The range writes itself to the sink after the two shorts, so the written layout matches
        // the read order.
        this.associatedRange.f(recordSink);
    }

    @Override
    public final String toString() {
        return pd.h_2.g(this);
    }

    @Override
    public final Map e() {
        return A8.j.K(
            "recordType",
            new app.doc.RangeSupplier(this, 0),
            "grbitFrt",
            new app.doc.RangeSupplier(this, 1),
            "associatedRange",
            new app.doc.RangeSupplier(this, 2)
        );
    }
}
