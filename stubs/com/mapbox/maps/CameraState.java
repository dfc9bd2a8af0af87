// Stand-in: Mapbox Maps' CameraState, the camera the map shows now.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CameraState {
    private final Point center;
    private final EdgeInsets padding;
    private final double zoom;
    private final double bearing;
    private final double pitch;

    public CameraState(Point center, EdgeInsets padding, double zoom, double bearing, double pitch) {
        this.center = center;
        this.padding = padding;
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

    public double getZoom() {
        return zoom;
    }

    public double getBearing() {
        return bearing;
    }

    public double getPitch() {
        return pitch;
    }

    // The getters under the shrunk names the recovered Java code calls them by (app/track3/CameraStateCopier)
    public double a() {
        return bearing;
    }

    public Point b() {
        return center;
    }

    public EdgeInsets c() {
        return padding;
    }

    public double d() {
        return pitch;
    }

    public double e() {
        return zoom;
    }
}
