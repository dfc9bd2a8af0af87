/** Binding: Filament's EntityManager.get() (stand-in EntityManager): a = the one instance. */
package com.google.android.filament;

public final class a_2 {
    private a_2() {}

    /** EntityManager.get(). */
    public static final EntityManager a = EntityManager.get();
}
