/**
 * Binding: Mapbox Maps' internal holder of a map's loaded style (j) and of the listeners waiting for it (f.listeners);
 * only the style-loaded callback (app/map/callback/StyleLoadCallback, kind 2) names it (guess: which SDK class it is).
 */
package com.mapbox.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class l_2 {
    /** The loaded style. */
    public F_2 j;
    public final Listeners f = new Listeners();

    public static final class Listeners {
        public final List<E_2> listeners = new CopyOnWriteArrayList<>();
    }
}
