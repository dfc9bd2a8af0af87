package c7;

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;
import java.io.IOException;

/** Binding: androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter.Factory; h = createAdapter. */
public final class b_2 {
    /** R8's kind of the merged class (1: the synchronous factory). */
    public final int kind;
    private final SynchronousMediaCodecAdapter.Factory factory = new SynchronousMediaCodecAdapter.Factory();

    public b_2(int kind) { this.kind = kind; }

    /** createAdapter(configuration) */
    public B2.o_2 h(B2.m_2 configuration) throws IOException {
        return B2.o_2.wrap(factory.createAdapter(configuration.r));
    }
}
