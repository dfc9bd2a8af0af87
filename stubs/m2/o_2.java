package m2;

import androidx.media3.common.Format;
import stubs.bind.Wrap;

/** Binding: androidx.media3.common.Format (wrapper); n = sampleMimeType. */
public final class o_2 implements Wrap {
    public final Format r;
    /** sampleMimeType */
    public final String n;

    o_2(Format r) {
        this.r = r;
        this.n = r.sampleMimeType;
    }

    /**
     * A null Format gives null, not a wrapper.
     */
    public static o_2 wrap(Format r) { return r == null ? null : new o_2(r); }

    @Override public Object real() { return r; }
}
