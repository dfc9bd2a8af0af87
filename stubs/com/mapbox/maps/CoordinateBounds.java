// Stand-in: Mapbox Maps' CoordinateBounds, a box of longitudes and latitudes.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Keeps the two corners and the infinite-bounds flag as passed, and east and west are the corners'
 * longitudes.
 */
public final class CoordinateBounds {
    private final Point southwest;
    private final Point northeast;
    private final boolean infiniteBounds;

    public CoordinateBounds(Point southwest, Point northeast) {
        this(southwest, northeast, false);
    }

    public CoordinateBounds(Point southwest, Point northeast, boolean infiniteBounds) {
        this.southwest = southwest;
        this.northeast = northeast;
        this.infiniteBounds = infiniteBounds;
    }

    public Point getSouthwest() {
        return southwest;
    }

    public Point getNortheast() {
        return northeast;
    }

    public boolean getInfiniteBounds() {
        return infiniteBounds;
    }

    public double east() {
        return northeast.longitude();
    }

    public double west() {
        return southwest.longitude();
    }
}
