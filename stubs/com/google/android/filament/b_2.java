/**
 * Binding: Filament's static init (Filament.init(): loads its native library), which R8 left as reading the field a.
 * The stand-in has no native library to load.
 */
package com.google.android.filament;

public final class b_2 {
    private b_2() {}

    /** Filament.init(). */
    public static final b_2 a = new b_2();
}
