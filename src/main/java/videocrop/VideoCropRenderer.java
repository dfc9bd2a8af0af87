/*
 * Crops a rectangle out of frames arriving on a SurfaceTexture, redraws them with OpenGL ES and
 * hands them to a MediaCodec encoder that writes to a file. start spins up a render thread and an
 * encoder sized to the crop rectangle. It configures the codec in asynchronous mode with
 * EncoderCallback on a separate callback thread, creates the codec's input surface and posts setup
 * work to the render thread. While running is true, each frame callback latches the new image,
 * draws it as one cropped quad, stamps the presentation time and swaps. release tears down the GL
 * program, EGL surface and context, then the codec and muxer, then the render thread.
 */
package videocrop;

import app.captions.Pipeline;
import app.coroutine2.EglWindowSurface;
import app.dispatch2.ActionTask;
import egl.EglCore;
import encoder.OfflineTimerHolder;
import filter.Filter;
import gles.CropParams;
import gles.GlUtil;
import render.RenderContext;
import service.ServiceRecord;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class VideoCropRenderer implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Looper thread behind renderHandler; started in start and quit at the end of release.
     */
    public final HandlerThread cropThread;
    /**
     * Its width and height become the encoder's output size.
     */
    public final Rect cropRect;
    public final String outputPath;
    public final int encodeBitRate;
    public final int encodeFrameRate;
    /**
     * Read without a null check in onFrameAvailable, so it must be set before running becomes
     * true.
     */
    public RenderContext renderState;
    public Handler renderHandler;
    /**
     * Gates onFrameAvailable; while false, frames are neither latched nor drawn.
     */
    public boolean running = false;
    /**
     * Stays 0 until the first frame drawn while running, then holds that frame's elapsed-realtime
     * nanos.
     */
    public long startTimeNanos;
    public OfflineTimerHolder encoder;

    public VideoCropRenderer(String outputFile,
                             int encodeBitRate,
                             int encodeFrameRate,
                             Rect cropRect) {
        // Only created here; start must start it before its looper can be used.
        this.cropThread = new HandlerThread("VideoCrop");
        this.outputPath = outputFile;
        this.encodeBitRate = encodeBitRate;
        this.encodeFrameRate = encodeFrameRate;
        this.cropRect = cropRect;
    }

    /**
     * Call once, before any frames arrive. The thread has to be started before getLooper, or no
     * looper would exist to build the handler on.
     */
    public final void start(ServiceRecord serviceRecord) {
        this.cropThread.start();
        Looper looper = this.cropThread.getLooper();
        this.renderHandler = new Handler(looper);
        this.encoder = new OfflineTimerHolder(this.outputPath, cropRect.width(), cropRect.height());
        OfflineTimerHolder encoder = this.encoder;
        HandlerThread callbackThread = (HandlerThread) encoder.callbackThread;
        // This check runs before the callback thread is started, but cropThread is already running,
        // so it is quit before the throw.
        if (encoder.codec == null) {
            this.cropThread.quitSafely();
            throw new IllegalArgumentException("prepare failed,is the MediaCodec has been init correct?");
        }
        // The callback thread must also be started before its looper is taken, because the codec's
        // callbacks are delivered on that handler.
        callbackThread.start();
        Handler callbackHandler = new Handler(callbackThread.getLooper());
        ((MediaCodec) encoder.codec).setCallback((EncoderCallback) encoder.codecCallback, callbackHandler);
        ((MediaCodec) encoder.codec).configure((MediaFormat) encoder.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.inputSurface = ((MediaCodec) encoder.codec).createInputSurface();
        // Posting the task makes it run on cropThread, after the encoder and its input surface
        // exist.
        this.renderHandler.post(new ActionTask(18, this, serviceRecord));
    }

    /**
     * Safe to call after a partial start: each resource is checked for null and cleared once
     * freed, so a second call skips what is already gone.
     */
    public final void release() {
        RenderContext context = this.renderState;
        if (context != null) {
            Pipeline pipeline = (Pipeline) context.pipeline;
            if (pipeline != null) {
                Filter filter = (Filter) pipeline.filter;
                if (filter != null) {
                    // A nonzero boundTexture means onFrameAvailable enabled the attribute arrays
                    // and bound the external texture, so that state is undone before the program
                    // is deleted.
                    if (filter.boundTexture != 0) {
                        GLES20.glDisableVertexAttribArray(filter.positionLoc);
                        GLES20.glDisableVertexAttribArray(filter.textureCoordLoc);
                        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
                        GLES20.glUseProgram(0);
                        filter.boundTexture = 0;
                    }
                    Log.d("Grafika", "deleting program " + filter.programHandle);
                    GLES20.glDeleteProgram(filter.programHandle);
                    // -1 marks the program handle as deleted.
                    filter.programHandle = -1;
                    pipeline.filter = null;
                }
                context.pipeline = null;
            }
            EglWindowSurface windowSurface = (EglWindowSurface) context.windowSurface;
            EglCore eglCore = (EglCore) windowSurface.eglCore;
            EGLSurface eglSurface = (EGLSurface) windowSurface.eglSurface;
            // The EGL surface is destroyed before the EglCore that owns the display is released.
            EGL14.eglDestroySurface((EGLDisplay) eglCore.eglDisplay, eglSurface);
            windowSurface.eglSurface = EGL14.EGL_NO_SURFACE;
            Surface surface = (Surface) windowSurface.surface;
            if (surface != null) {
                // The Surface is released only when the window surface owns it, as the
                // releaseSurface flag records.
                if (windowSurface.releaseSurface) {
                    surface.release();
                }
                windowSurface.surface = null;
            }
            ((EglCore) context.eglCore).release();
        }
        OfflineTimerHolder encoder = this.encoder;
        if (encoder != null) {
            ((HandlerThread) encoder.callbackThread).quitSafely();
            // The codec and muxer are released in separate try blocks, so a failure releasing the
            // codec does not leak the muxer.
            try {
                MediaCodec codec = (MediaCodec) encoder.codec;
                if (codec != null) {
                    codec.release();
                    encoder.codec = null;
                }
            } catch (Exception ignored) {
            }
            try {
                MediaMuxer muxer = (MediaMuxer) encoder.muxer;
                if (muxer != null) {
                    muxer.release();
                    encoder.muxer = null;
                }
            } catch (Exception ignored) {
            }
            this.encoder = null;
        }
        this.cropThread.quitSafely();
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (this.running) {
            long nanos = SystemClock.elapsedRealtimeNanos();
            // Zero is the "no frame yet" marker, so only the first drawn frame sets it.
            if (startTimeNanos == 0) {
                startTimeNanos = nanos;
            }
            RenderContext context = this.renderState;
            // Allocated lazily once, then reused as the destination for each frame's transform.
            if ((float[]) context.transformMatrix == null) {
                context.transformMatrix = new float[16];
            }
            ((SurfaceTexture) context.surfaceTexture).updateTexImage();
            ((SurfaceTexture) context.surfaceTexture).getTransformMatrix((float[]) context.transformMatrix);
            Pipeline pipeline = (Pipeline) context.pipeline;
            int textureId = context.textureId;
            float[] texMatrix = (float[]) context.transformMatrix;
            Filter filter = (Filter) pipeline.filter;
            float[] mvpMatrix = GlUtil.IDENTITY_MATRIX;
            CropParams cropParams = (CropParams) pipeline.cropParams;
            FloatBuffer vertexBuffer = cropParams.vertexBuffer;
            // The cropped texture coordinates are rebuilt only when the crop parameters changed;
            // otherwise the cached buffer is reused.
            if (cropParams.dirty) {
                FloatBuffer baseTexCoords = cropParams.texCoordBuffer;
                int capacity = baseTexCoords.capacity();
                if (cropParams.croppedTexCoords == null) {
                    // Four bytes per float, in native order, as direct buffers passed to GL
                    // require.
                    ByteBuffer buffer = ByteBuffer.allocateDirect(capacity * 4);
                    buffer.order(ByteOrder.nativeOrder());
                    cropParams.croppedTexCoords = buffer.asFloatBuffer();
                }
                FloatBuffer croppedTexCoords = cropParams.croppedTexCoords;
                // Move the x and y coordinates of the four corners onto the crop edges
                for (int i = 0; i < capacity; i++) {
                    float value = baseTexCoords.get(i);
                    // Coordinates are interleaved x,y per vertex, so indices 0 and 4 are the x
                    // values of vertices 0 and 2, 2 and 6 the x values of vertices 1 and 3, and so
                    // on. For example, cropLeft 0.1 and cropRight 0.2 give x values 0.1 and 0.8.
                    // Any index from 8 up keeps its base value.
                    if (i == 0 || i == 4) {
                        value = cropParams.cropLeft;
                    } else if (i == 2 || i == 6) {
                        value = 1.0F - cropParams.cropRight;
                    } else if (i == 1 || i == 3) {
                        value = cropParams.cropBottom;
                    } else if (i == 5 || i == 7) {
                        value = 1.0F - cropParams.cropTop;
                    }
                    croppedTexCoords.put(i, value);
                }
                cropParams.dirty = false;
            }
            FloatBuffer texCoords = cropParams.croppedTexCoords;
            GlUtil.checkGlError("draw start");
            // GL state is set up only when the bound texture differs. Recording the bound texture
            // also tells release that this state needs undoing.
            if (filter.boundTexture != textureId) {
                GLES20.glUseProgram(filter.programHandle);
                GlUtil.checkGlError("glUseProgram");
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
                GLES20.glEnableVertexAttribArray(filter.positionLoc);
                GlUtil.checkGlError("glEnableVertexAttribArray");
                GLES20.glEnableVertexAttribArray(filter.textureCoordLoc);
                GlUtil.checkGlError("glEnableVertexAttribArray");
                filter.boundTexture = textureId;
            }
            // The identity model-view-projection matrix leaves vertex positions as given; only the
            // texture matrix from the SurfaceTexture transforms the sample coordinates.
            GLES20.glUniformMatrix4fv(filter.mvpMatrixLoc, 1, false, mvpMatrix, 0);
            GlUtil.checkGlError("glUniformMatrix4fv");
            GLES20.glUniformMatrix4fv(filter.texMatrixLoc, 1, false, texMatrix, 0);
            GlUtil.checkGlError("glUniformMatrix4fv");
            // Two floats per vertex, so the stride is 8 bytes (2 × 4).
            GLES20.glVertexAttribPointer(filter.positionLoc, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
            GlUtil.checkGlError("glVertexAttribPointer");
            GLES20.glVertexAttribPointer(filter.textureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoords);
            GlUtil.checkGlError("glVertexAttribPointer");
            // Four vertices as a triangle strip make one quad covering the target.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GlUtil.checkGlError("glDrawArrays");
            EglWindowSurface windowSurface = (EglWindowSurface) context.windowSurface;
            // The SurfaceTexture timestamp is in nanoseconds and becomes the presentation time of
            // the frame about to be swapped, so the output keeps the source's timing rather than
            // the draw time.
            long timestamp = ((SurfaceTexture) context.surfaceTexture).getTimestamp();
            EglCore eglCore = (EglCore) windowSurface.eglCore;
            EGLSurface eglSurface = (EGLSurface) windowSurface.eglSurface;
            EGLExt.eglPresentationTimeANDROID((EGLDisplay) eglCore.eglDisplay, eglSurface, timestamp);
            EglWindowSurface swapSurface = (EglWindowSurface) context.windowSurface;
            EglCore swapCore = (EglCore) swapSurface.eglCore;
            EGLSurface swapEglSurface = (EGLSurface) swapSurface.eglSurface;
            // A failed swap is only logged; the frame is lost and the next frame is drawn as
            // usual.
            if (!EGL14.eglSwapBuffers((EGLDisplay) swapCore.eglDisplay, swapEglSurface)) {
                Log.d("Grafika", "WARNING: swapBuffers() failed");
            }
        }
    }
}
