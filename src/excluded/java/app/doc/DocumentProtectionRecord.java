/*
 * Document protection record that writes FSD, the password verifier, the title and the security
 * descriptor in that order, and exposes the same four values in its field map.
 */
package app.doc;

import java.util.Map;

import pd.B_2;
import pd.t_2;

public final class DocumentProtectionRecord implements BinaryRecord {
    public int fsd;
    public String title;
    public int passwordVerifier;
    public byte[] securityDescriptor;

    @Override
    public final void write(t_2 recordSink) {
        int fsd = this.fsd;
        pd.q_2 recordWriter = (pd.q_2) recordSink;
        recordWriter.writeInt(fsd);
        recordWriter.writeInt(this.passwordVerifier);
        B_2.i(recordWriter, this.title);
        recordWriter.write(this.securityDescriptor);
    }

    @Override
    public final int size() {
        // The 8 covers the two 4-byte ints written first; the rest is B_2.a of the title plus the
        // byte count of the security descriptor.
        return B_2.a(this.title) + this.securityDescriptor.length + 8;
    }

    @Override
    public final Map e() {
        return A8.j.L(
            "FSD", new app.doc.DocumentFieldSupplier(this, 0),
            "passwordVerifier", new app.doc.DocumentFieldSupplier(this, 1),
            "title", new app.doc.DocumentFieldSupplier(this, 2),
            "securityDescriptor", new app.doc.DocumentFieldSupplier(this, 3)
        );
    }
}
