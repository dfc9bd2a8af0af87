// Stand-in: Mapbox Maps' MapLoaded event: the style and everything visible has loaded.
package com.mapbox.maps;

public final class MapLoaded {
    private final long timestamp;

    public MapLoaded(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
