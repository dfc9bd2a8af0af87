/**
 * Binding: Mapbox Maps' MapControllable, the lifecycle side of MapView (c = onStart, d = onStop: guess, from the
 * lifecycle observers that forward two callbacks to it).
 */
package com.mapbox.maps;

public interface s_2 {
    /** onStart(). */
    void c();

    /** onStop(). */
    void d();
}
