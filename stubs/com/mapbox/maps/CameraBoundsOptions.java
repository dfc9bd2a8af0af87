// Stand-in: Mapbox Maps' CameraBoundsOptions, the limits the camera is kept in.
package com.mapbox.maps;

public final class CameraBoundsOptions {
    private final CoordinateBounds bounds;
    private final Double maxZoom;
    private final Double minZoom;
    private final Double maxPitch;
    private final Double minPitch;

    /** The last argument is the access marker javac adds for the builder; callers pass null. */
    public CameraBoundsOptions(CoordinateBounds bounds, Double maxZoom, Double minZoom, Double maxPitch,
                               Double minPitch, Object accessMarker) {
        this.bounds = bounds;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
        this.maxPitch = maxPitch;
        this.minPitch = minPitch;
    }

    public CoordinateBounds getBounds() {
        return bounds;
    }

    public Double getMaxZoom() {
        return maxZoom;
    }

    public Double getMinZoom() {
        return minZoom;
    }

    public Double getMaxPitch() {
        return maxPitch;
    }

    public Double getMinPitch() {
        return minPitch;
    }
}
