/**
 * Binding: Mapbox Maps' Style.OnStyleLoaded (stand-in com.mapbox.maps.Style.OnStyleLoaded). The recovered code
 * implements a(style) = onStyleLoaded(style); the stand-in map calls onStyleLoaded with its real Style, handed on
 * wrapped. onStyleLoaded(F_2) is the same call where the style is already wrapped (app/map/callback/StyleLoadCallback).
 */
package com.mapbox.maps;

public interface E_2 extends Style.OnStyleLoaded {
    /** onStyleLoaded(style). */
    void a(F_2 style);

    @Override
    default void onStyleLoaded(Style style) {
        a(F_2.wrap(style));
    }

    default void onStyleLoaded(F_2 style) {
        a(style);
    }
}
