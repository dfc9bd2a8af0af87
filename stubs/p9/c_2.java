package p9;

/**
 * Binding (stand-in, Mapbox Maps is not served): Mapbox Maps' MapLoadingErrorEventData, what a map-loading error
 * listener gets; d = message. The stand-in map loads no tiles, so it reports no such error itself.
 */
public final class c_2 {
    public final String c;
    public final String d;

    /** (type, message). */
    public c_2(String type, String message) {
        this.c = type;
        this.d = message;
    }

    @Override
    public String toString() {
        return "MapLoadingErrorEventData(type=" + c + ", message=" + d + ")";
    }
}
