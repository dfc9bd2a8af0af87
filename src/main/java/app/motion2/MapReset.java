/*
 * Five distinct field-less payload singletons; each is equal only to itself, so callers must
 * compare these events by identity.
 */
package app.motion2;

public final class MapReset implements Payload {
    public static final MapReset EVENT_START = new MapReset();
    public static final MapReset EVENT_STOP = new MapReset();
    public static final MapReset EVENT_PAUSE = new MapReset();
    public static final MapReset EVENT_RESUME = new MapReset();
    public static final MapReset EVENT_RESET = new MapReset();
}
