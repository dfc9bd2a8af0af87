/*
 * Record that carries a raw byte payload: it writes the bytes unchanged to the sink, reports their
 * count as its size, and exposes them under a single "data" key.
 */
package app.doc;

import java.util.Collections;
import java.util.Map;

import pd.t_2;

public final class BinaryDataRecord implements BinaryRecord {
    public byte[] data;

    @Override
    public final void write(t_2 recordSink) {
        byte[] data = this.data;
        ((pd.q_2) recordSink).write(data);
    }

    @Override
    public final int size() {
        // The size is just the byte count because write adds no length prefix; data must be set
        // before size or write is called.
        return this.data.length;
    }

    @Override
    public final String toString() {
        return pd.h_2.g(this);
    }

    @Override
    public final Map e() {
        return Collections.singletonMap("data", new Ac.e_2(12, this));
    }
}
