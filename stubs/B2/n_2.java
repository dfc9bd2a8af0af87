package B2;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import java.io.IOException;

/** Binding: androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory; h = createAdapter. */
public interface n_2 extends MediaCodecAdapter.Factory {
    /** createAdapter(configuration) */
    o_2 h(m_2 configuration) throws IOException;

    @Override
    default MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        o_2 adapter = h(m_2.wrap(configuration));
        return adapter == null ? null : adapter.r;
    }
}
