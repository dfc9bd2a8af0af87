package app.coroutine2;

/**
 * An EGL window surface over a Surface (the encoder's input): its EGL core, the EGL surface, the Surface it draws to
 * and whether releasing it releases that Surface.
 */
public final class EglWindowSurface {
    public Object eglCore;
    public Object eglSurface = android.opengl.EGL14.EGL_NO_SURFACE;
    public Object surface;
    public boolean releaseSurface;
}
