// Stand-in: Filament's Renderer: counts the frames it is asked to render; it draws nothing.
// The members carry the shrunk names the recovered code calls.
package com.google.android.filament;

public class Renderer {
    private Object clearOptions;
    private boolean inFrame;
    private long frames;

    /** setClearOptions. */
    public void e(Object clearOptions) {
        this.clearOptions = clearOptions;
    }

    /** beginFrame(swapChain, frameTimeNanos): false when there is no surface to draw to. */
    public boolean a(SwapChain swapChain, long frameTimeNanos) {
        inFrame = swapChain != null && swapChain.surface != null;
        return inFrame;
    }

    /** render(view). */
    public void d(View view) {
        if (inFrame && view.getScene() != null && view.getCamera() != null) {
            frames++;
        }
    }

    /** endFrame. */
    public void b() {
        inFrame = false;
    }

    public long getFrameCount() {
        return frames;
    }
}
