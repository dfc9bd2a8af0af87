// Stand-in: Mapbox Maps' CameraChanged event, with the camera after the change.
package com.mapbox.maps;

public final class CameraChanged {
    private final CameraState cameraState;
    private final long timestamp;

    public CameraChanged(CameraState cameraState, long timestamp) {
        this.cameraState = cameraState;
        this.timestamp = timestamp;
    }

    public CameraState getCameraState() {
        return cameraState;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
