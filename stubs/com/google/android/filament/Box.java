// Stand-in: Filament's Box, an axis-aligned box; the fields carry the shrunk names the recovered code reads.
package com.google.android.filament;

public class Box {
    /** The centre. */
    public final float[] a;
    /** The half extent. */
    public final float[] b;

    public Box(float[] center, float[] halfExtent) {
        a = center;
        b = halfExtent;
    }
}
