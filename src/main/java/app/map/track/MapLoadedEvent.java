/*
 * A stateless MapState marker shared through INSTANCE and compared by identity.
 */
package app.map.track;

public final class MapLoadedEvent implements MapState {
    public static final MapLoadedEvent INSTANCE;

    static {
        MapLoadedEvent event = new MapLoadedEvent();
        INSTANCE = event;
    }
}
