package encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.HandlerThread;

import java.io.IOException;

import videocrop.EncoderCallback;

/**
 * The crop renderer's video encoder: an HEVC encoder fed through its input surface (the size of the crop), its
 * callback and the thread that callback runs on, and the muxer writing the encoded stream into the file at [path]
 * (its track added when the encoder reports its format). [drainCallback] runs once the end of the stream is written.
 * The codec is null when the device has no encoder for the format.
 */
public final class OfflineTimerHolder {
    public static final int FRAME_RATE = 30;

    public Object codec;
    public final Object format;
    public final Object codecCallback = new EncoderCallback(this);
    public final Object callbackThread = new HandlerThread("VideoEncoder");
    public Object inputSurface;
    public Object muxer;
    public int trackIndex = -1;
    public Object drainCallback;

    public OfflineTimerHolder(String path, int width, int height) {
        MediaFormat videoFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        format = videoFormat;
        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | IllegalArgumentException e) {
            if (codec != null) {
                ((MediaCodec) codec).release();
            }
            codec = null;
        }
    }
}
