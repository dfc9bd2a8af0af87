/** Binding: Mapbox Maps' native map as a StyleManager (setStyleJSON), reached through MapboxMap's native map (v_2.a.b). */
package com.mapbox.maps;

public final class n_2 {
    private final v_2 map;

    n_2(v_2 map) {
        this.map = map;
    }

    /** setStyleJSON(json): loads the style from JSON through the stand-in MapboxMap. */
    public void setStyleJSON(String json) {
        map.load(json);
    }
}
