// Stand-in: Filament's Colors: the linear RGB of daylight (6500 K, the white point of sRGB) that the
// recovered code asks for under the shrunk name a().
package com.google.android.filament;

public final class Colors {
    private Colors() {
    }

    public static float[] a() {
        return new float[]{1f, 1f, 1f};
    }
}
