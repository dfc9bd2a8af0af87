/*
 * Drives an asynchronously running MediaCodec encoder into a MediaMuxer through the shared
 * OfflineTimerHolder fields. onOutputFormatChanged adds the muxer track and starts the muxer once.
 * onOutputBufferAvailable then writes each encoded sample to that track. On the end-of-stream flag
 * it stops the codec and muxer and runs the completion task. No input arrives through buffers
 * here, so the input callback does nothing.
 */
package videocrop;

import encoder.OfflineTimerHolder;

import app.recorder.RecorderTask;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class EncoderCallback extends MediaCodec.Callback {
    public final OfflineTimerHolder encoder;

    public EncoderCallback(OfflineTimerHolder viewRecorder) {
        this.encoder = viewRecorder;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
        OfflineTimerHolder encoder = this.encoder;
        ByteBuffer outputBuffer = ((MediaCodec) encoder.codec).getOutputBuffer(index);
        // Samples with a negative presentation time are not written, but their buffer is still
        // released below; position and limit cut the buffer down to the encoded bytes the codec
        // reported.
        if (outputBuffer != null && bufferInfo.presentationTimeUs >= 0L) {
            ((Buffer) outputBuffer).position(bufferInfo.offset);
            ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
            ((MediaMuxer) encoder.muxer).writeSampleData(encoder.trackIndex, outputBuffer, bufferInfo);
        }
        ((MediaCodec) encoder.codec).releaseOutputBuffer(index, false);
        // Checked after the release, so the last buffer, which may carry data, is written before
        // shutdown.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            Log.d("VideoEncoder", "编码结束");
            MediaCodec mediaCodec3 = (MediaCodec) encoder.codec;
            if (mediaCodec3 != null) {
                // Each stop has its own try so that a codec failure still lets the muxer stop and
                // the completion task run.
                try {
                    mediaCodec3.stop();
                } catch (Exception ignored) {
                }
            }
            MediaMuxer mediaMuxer = (MediaMuxer) encoder.muxer;
            if (mediaMuxer != null) {
                try {
                    mediaMuxer.stop();
                } catch (Exception ignored) {
                }
            }
            RecorderTask recorderTask = (RecorderTask) encoder.drainCallback;
            if (recorderTask != null) {
                recorderTask.run();
                // Cleared after running so that the completion task fires at most once, even if
                // another end-of-stream buffer arrives.
                encoder.drainCallback = null;
            }
        }
    }

    @Override
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException exception) {
        Log.d("VideoEncoder", "------> onError");
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        Log.d("VideoEncoder", "------> onOutputFormatChanged");
        OfflineTimerHolder encoder = this.encoder;
        // -1 means no track yet, so the track is added and the muxer started only on the first
        // format change. A muxer accepts no tracks after start and no samples before it, so this
        // must happen before the first sample is written above.
        if (encoder.trackIndex == -1) {
            Log.d("VideoEncoder", "OutputFormat: " + mediaFormat);
            encoder.trackIndex = ((MediaMuxer) encoder.muxer).addTrack(mediaFormat);
            ((MediaMuxer) encoder.muxer).start();
        }
    }
}
