/*
 * Color entry that is read from and written back to a record stream. An int type decides the
 * payload that follows, and a double tint always ends the entry. Type 1 carries a color index,
 * type 2 four RGBA bytes, type 3 a theme index, and any other type one int that is ignored. The
 * field map exposes each value through FieldSupplier, selected by id.
 */
package app.doc;

import java.util.Map;

import pd.t_2;

public final class ColorRecord implements qc.a_2 {
    public byte[] rgbaBytes;
    public int colorIndex;
    public final int type;
    public final double tintValue;
    public int themeIndex;

    public ColorRecord(pd.r_2 recordReader) {
        this.type = recordReader.readInt();
        if (this.type == 1) {
            this.colorIndex = recordReader.readInt();
        } else if (this.type == 2) {
            this.rgbaBytes = new byte[4];
            recordReader.readFully(this.rgbaBytes);
        } else if (this.type == 3) {
            this.themeIndex = recordReader.readInt();
        } else {
            // Unknown types still consume one int so that the tint is read from the right offset.
            recordReader.readInt();
        }
        this.tintValue = recordReader.readDouble();
    }

    public final void write(t_2 recordSink) {
        pd.q_2 recordWriter = (pd.q_2) recordSink;
        recordWriter.writeInt(this.type);
        if (this.type == 1) {
            recordWriter.writeInt(this.colorIndex);
        } else if (this.type == 2) {
            recordWriter.write(this.rgbaBytes);
        } else if (this.type == 3) {
            recordWriter.writeInt(this.themeIndex);
        } else {
            // Unknown types write a zero int so the written layout matches the layout the
            // constructor reads.
            recordWriter.writeInt(0);
        }
        recordWriter.i(this.tintValue);
    }

    @Override
    public final String toString() {
        return pd.h_2.g(this);
    }

    @Override
    public final Map e() {
        return A8.j.M(
            "type", new app.doc.FieldSupplier(this, 0),
            "tint", new app.doc.FieldSupplier(this, 1),
            "colorIndex", new app.doc.FieldSupplier(this, 2),
            "rgba", new app.doc.FieldSupplier(this, 3),
            "themeIndex", new app.doc.FieldSupplier(this, 4)
        );
    }
}
