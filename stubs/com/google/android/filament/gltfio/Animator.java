// Stand-in: Filament gltfio's Animator: the model's animations by index, and the time each was last set to.
// The members carry the shrunk names the recovered code calls.
package com.google.android.filament.gltfio;

public class Animator {
    private final float[] times;
    private int updates;

    Animator(int count) {
        times = new float[count];
    }

    /** getAnimationCount. */
    public int b() {
        return times.length;
    }

    /** applyAnimation(index, time); here the time comes first, as the recovered code passes it. */
    public void a(float time, int index) {
        times[index] = time;
    }

    /** updateBoneMatrices. */
    public void d() {
        updates++;
    }
}
