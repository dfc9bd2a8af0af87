// Stand-in: Mapbox Maps' Projection helpers (Web Mercator with 512-pixel tiles, as Mapbox draws).
package com.mapbox.maps;

public final class Projection {
    private Projection() {
    }

    /** Ground metres one pixel covers: the equator's length times cos(latitude), over 512 * 2^zoom. */
    public static double getMetersPerPixelAtLatitude(double latitude, double zoom) {
        double lat = Math.max(-85.051128779806, Math.min(85.051128779806, latitude));
        return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * 6378137.0 / (512.0 * Math.pow(2, zoom));
    }
}
