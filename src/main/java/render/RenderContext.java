package render;

/**
 * The crop renderer's GL state on its thread (VideoCropRenderer.renderState, set up by ActionTask 18): the EGL core and
 * the encoder's window surface, the external texture the virtual display draws into with its SurfaceTexture and
 * transform, and the crop pipeline.
 */
public final class RenderContext {
    public Object eglCore;
    public Object windowSurface;
    public Object pipeline;
    public int textureId;
    public Object surfaceTexture;
    public Object transformMatrix;
}
