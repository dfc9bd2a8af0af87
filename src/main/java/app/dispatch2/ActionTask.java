package app.dispatch2;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import app.captions.Pipeline;
import app.coroutine2.EglWindowSurface;
import app.recorder.StartRecordingContinuation;
import com.iq.zujimap.service.RecorderService;
import egl.EglCore;
import filter.Filter;
import gles.CropParams;
import gles.GlUtil;
import render.RenderContext;
import service.ServiceRecord;
import videocrop.VideoCropRenderer;

/**
 * The kind of the recovered ActionTask (still out: its other kinds are copies of library internals) that the crop
 * renderer posts to its thread, kind 18: the renderer's EGL context over the encoder's input surface, the crop of the
 * frame as fractions of its size, the external texture the virtual display is to draw into; then the recording start
 * (StartRecordingContinuation) on the main thread with a Surface over that texture.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        VideoCropRenderer renderer = (VideoCropRenderer) target;
        RenderContext state = new RenderContext();
        renderer.renderState = state;
        Surface input = (Surface) renderer.encoder.inputSurface;
        EglCore core = new EglCore();
        state.eglCore = core;
        if (input == null) throw new RuntimeException("invalid surface: null");
        EGLDisplay display = (EGLDisplay) core.eglDisplay;
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, (EGLConfig) core.eglConfig, input, new int[]{EGL14.EGL_NONE}, 0);
        EglCore.checkEglError("eglCreateWindowSurface");
        EglWindowSurface window = new EglWindowSurface();
        window.eglCore = core;
        window.eglSurface = eglSurface;
        window.surface = input;
        window.releaseSurface = true;
        state.windowSurface = window;
        if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, (android.opengl.EGLContext) core.eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
        // The renderer's two sizes are the frame's width and height; the crop is cut from each edge as a fraction.
        int width = renderer.encodeBitRate;
        int height = renderer.encodeFrameRate;
        Rect rect = renderer.cropRect;
        Pipeline pipeline = new Pipeline();
        pipeline.filter = new Filter();
        CropParams crop = new CropParams();
        crop.cropTop = fraction(rect.top / (float) height);
        crop.cropBottom = fraction(1f - rect.bottom / (float) height);
        crop.cropLeft = fraction(rect.left / (float) width);
        crop.cropRight = fraction(1f - rect.right / (float) width);
        crop.dirty = true;
        pipeline.cropParams = crop;
        state.pipeline = pipeline;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GlUtil.checkGlError("glGenTextures");
        state.textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, state.textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GlUtil.checkGlError("glTexParameter");
        SurfaceTexture texture = new SurfaceTexture(state.textureId);
        texture.setDefaultBufferSize(width, height);
        texture.setOnFrameAvailableListener(renderer, renderer.renderHandler);
        state.surfaceTexture = texture;
        ServiceRecord record = (ServiceRecord) payload;
        RecorderService service = (RecorderService) record.service;
        pb.A_2.y(service, pb.Dispatchers.Main, null,
                new StartRecordingContinuation((android.hardware.display.VirtualDisplay) record.display, new Surface(texture), service, null), 2);
    }

    private static float fraction(float value) {
        if (value < 0f || value > 1f) throw new RuntimeException("invalid crop " + value);
        return value;
    }
}
