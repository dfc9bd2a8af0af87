/*
 * Sets up EGL on the calling thread. The constructor takes the default display and initialises it,
 * then tries a GLES 3 context and falls back to GLES 2, sharing objects with whatever context is
 * current when it runs. chooseConfig asks for 8-bit RGBA, the requested renderable type and the
 * recordable flag, and it returns null instead of throwing so the loop can try the next version.
 * release unbinds and tears everything down, then resets the three fields, so a second call only
 * resets them again.
 */
package egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.util.Log;

/**
 * The EGL display, config and context the crop renderer draws with (made on its thread by ActionTask 18): GLES 3 if it
 * can be had, else GLES 2, shared with the context current on that thread, if any; its config can record (the
 * encoder's input surface).
 */
public final class EglCore {
    public Object eglDisplay = EGL14.EGL_NO_DISPLAY;
    public Object eglContext = EGL14.EGL_NO_CONTEXT;
    public Object eglConfig;

    public EglCore() {
        EGLContext shared = EGL14.eglGetCurrentContext();
        // When nothing is current, this falls back to EGL_NO_CONTEXT so eglCreateContext gets a
        // valid share argument.
        if (shared == null) shared = EGL14.EGL_NO_CONTEXT;
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) throw new RuntimeException("unable to get EGL14 display");
        int[] version = new int[2];
        // version receives the major number at index 0 and the minor at index 1; neither value is
        // kept.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) throw new RuntimeException("unable to initialize EGL14");
        eglDisplay = display;
        // If GLES 3 succeeds, eglContext is set and the loop condition ends it before gles 2. If
        // no GLES 3 config exists, continue moves on to 2.
        for (int gles = 3; gles >= 2 && eglContext == EGL14.EGL_NO_CONTEXT; gles--) {
            EGLConfig config = chooseConfig(display, gles);
            if (config == null) continue;
            EGLContext context = EGL14.eglCreateContext(display, config, shared, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, gles, EGL14.EGL_NONE}, 0);
            // Success is judged by eglGetError rather than by the returned handle. Reading the
            // error also clears it before any next attempt.
            if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                eglConfig = config;
                eglContext = context;
            }
        }
        // This is reached only when both versions failed, either for lack of a config or because
        // context creation raised an error.
        if (eglContext == EGL14.EGL_NO_CONTEXT) throw new RuntimeException("Unable to find a suitable EGLConfig");
    }

    private static EGLConfig chooseConfig(EGLDisplay display, int gles) {
        int renderable = gles >= 3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR : EGL14.EGL_OPENGL_ES2_BIT;
        // The attributes are key/value pairs ending in EGL_NONE, and only the first matching
        // config is requested.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderable, 0x3142 /* EGL_RECORDABLE_ANDROID */, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // A true return with a count of 0 means no config matched, so both cases are treated as
        // failure.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            Log.w("Grafika", "unable to find RGB8888 / " + gles + " EGLConfig");
            return null;
        }
        return configs[0];
    }

    /** Throws when the last EGL call failed. */
    public static void checkEglError(String op) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) throw new RuntimeException(op + ": EGL error: 0x" + Integer.toHexString(error));
    }

    /** Frees the context and the display. */
    public void release() {
        EGLDisplay display = (EGLDisplay) eglDisplay;
        if (display != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound from this thread before it is destroyed and the display is
            // terminated.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, (EGLContext) eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglConfig = null;
    }
}
