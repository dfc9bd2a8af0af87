// Stand-in: Mapbox Maps' CameraChangedCallback.
package com.mapbox.maps;

public interface CameraChangedCallback {
    void run(CameraChanged cameraChanged);
}
