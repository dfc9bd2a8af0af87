// Stand-in: Filament's Fence: the work queued before it is done at once here (nothing is uploaded to a
// GPU), so a wait answers "condition satisfied", which the recovered code reads as 2 (R8's unboxed enum).
package com.google.android.filament;

public class Fence {
    private final Engine engine;

    Fence(Engine engine) {
        this.engine = engine;
    }

    /** wait(timeout): 2 = CONDITION_SATISFIED, 1 = ERROR (the engine is gone). */
    public int a(long timeout) {
        return engine.isAlive() ? 2 : 1;
    }
}
