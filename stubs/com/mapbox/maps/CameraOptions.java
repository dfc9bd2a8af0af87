// Stand-in: Mapbox Maps' CameraOptions, a camera change where null fields are left as they are.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CameraOptions {
    private final Point center;
    private final EdgeInsets padding;
    private final ScreenCoordinate anchor;
    private final Double zoom;
    private final Double bearing;
    private final Double pitch;

    /** The last argument is the access marker javac adds for the builder; callers pass null. */
    public CameraOptions(Point center, EdgeInsets padding, ScreenCoordinate anchor, Double zoom, Double bearing,
                         Double pitch, Object accessMarker) {
        this.center = center;
        this.padding = padding;
        this.anchor = anchor;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
    }

    public Point getCenter() {
        return center;
    }

    public EdgeInsets getPadding() {
        return padding;
    }

    public ScreenCoordinate getAnchor() {
        return anchor;
    }

    public Double getZoom() {
        return zoom;
    }

    public Double getBearing() {
        return bearing;
    }

    public Double getPitch() {
        return pitch;
    }

    public static final class Builder {
        private Point center;

        public Builder center(Point center) {
            this.center = center;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(center, null, null, null, null, null, null);
        }
    }
}
