package B2;

import android.os.HandlerThread;
import com.google.common.base.Supplier;

/**
 * Binding: the thread suppliers of media3's AsynchronousMediaCodecAdapter.Factory(trackType): kind 0 the
 * codec's callback thread, kind 1 its queueing thread, each named for the track type as media3 names them.
 */
public final class c_2 implements Supplier<HandlerThread> {
    public final int trackType;
    public final int kind;

    public c_2(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public HandlerThread get() {
        String type = p2.x_2.x(trackType);
        return new HandlerThread(kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" + type : "ExoPlayer:MediaCodecQueueingThread:" + type);
    }
}
