// Stand-in: Mapbox Maps' MapLoadedCallback.
package com.mapbox.maps;

public interface MapLoadedCallback {
    void run(MapLoaded mapLoaded);
}
