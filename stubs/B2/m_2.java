package B2;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import stubs.bind.Wrap;

/** Binding: androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration (wrapper); c = format. */
public final class m_2 implements Wrap {
    public final MediaCodecAdapter.Configuration r;
    /** format */
    public final m2.o_2 c;

    m_2(MediaCodecAdapter.Configuration r) {
        this.r = r;
        this.c = m2.o_2.wrap(r.format);
    }

    public static m_2 wrap(MediaCodecAdapter.Configuration r) { return r == null ? null : new m_2(r); }

    @Override public Object real() { return r; }
}
