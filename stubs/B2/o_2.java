package B2;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import stubs.bind.Wrap;

/** Binding: androidx.media3.exoplayer.mediacodec.MediaCodecAdapter (wrapper). */
public final class o_2 implements Wrap {
    public final MediaCodecAdapter r;

    o_2(MediaCodecAdapter r) { this.r = r; }

    public static o_2 wrap(MediaCodecAdapter r) { return r == null ? null : new o_2(r); }

    @Override public Object real() { return r; }
}
