// Stand-in: Filament's View: the scene, camera, blend mode, options and viewport set on it, kept (nothing
// is drawn). The members carry the shrunk names the recovered code calls; option objects and the viewport
// are of classes the recovered code names under made-up or shrunk names, so they are kept as given; b = the viewport
// (the shrunk Ac.z_2).
package com.google.android.filament;

public class View {
    private Scene scene;
    private Camera camera;
    private int blendMode;
    public Ac.z_2 b;
    /** the ambient-occlusion/quality options last read back (getter field; the made-up options.ViewModeOptions) */
    public options.ViewModeOptions c;
    /** the dynamic-resolution options last read back (getter field; the made-up markers.MarkerResult) */
    public markers.MarkerResult d;
    private final java.util.Map<Class<?>, Object> options = new java.util.HashMap<>();

    /** setScene. */
    public void g(Scene scene) {
        this.scene = scene;
    }

    /** setCamera. */
    public void d(Camera camera) {
        this.camera = camera;
    }

    /** setBlendMode (R8's unboxed enum: ordinal + 1). */
    public void c(int blendMode) {
        this.blendMode = blendMode;
    }

    /** Sets one kind of options. */
    public void e(Object options) {
        this.options.put(options.getClass(), options);
    }

    /** Sets another kind of options. */
    public void f(Object options) {
        this.options.put(options.getClass(), options);
    }

    /** The no-argument setting the recovered code makes once after its options; nothing to keep. */
    public void b() {
    }

    /** setViewport. */
    public void h(Ac.z_2 viewport) {
        this.b = viewport;
    }

    public Scene getScene() {
        return scene;
    }

    public Camera getCamera() {
        return camera;
    }
}
