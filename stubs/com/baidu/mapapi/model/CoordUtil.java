// Stand-in: the Baidu map SDK's CoordUtil. Positions go to the Mercator plane by the spherical
// (Web) Mercator formulas on a sphere of radius 6378137 m; distances between plane points are
// great-circle (haversine) distances of their positions, in metres; a route step's path is encoded
// as its Mercator points, "x,y;x,y...".
package com.baidu.mapapi.model;

import com.baidu.mapapi.model.inner.Point;

import java.util.ArrayList;
import java.util.List;

public class CoordUtil {
    static final double R = 6378137.0;

    public static Point ll2point(LatLng p) {
        if (p == null) {
            return null;
        }
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.latitude));
        double x = R * Math.toRadians(p.longitude);
        double y = R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** A step's encoded path, Mercator points "x,y;x,y...", as positions. */
    public static List<LatLng> decodeLocationList(String path) {
        List<LatLng> points = new ArrayList<>();
        if (path != null && !path.isEmpty()) {
            for (String xy : path.split(";")) {
                String[] parts = xy.split(",");
                points.add(mc2ll(new Point((int) Math.round(Double.parseDouble(parts[0])), (int) Math.round(Double.parseDouble(parts[1])))));
            }
        }
        return points;
    }

    private static LatLng mc2ll(Point p) {
        double lng = Math.toDegrees(p.x / R);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(p.y / R)) - Math.PI / 2);
        return new LatLng(lat, lng);
    }

    public static double getDistance(Point a, Point b) {
        LatLng p = mc2ll(a);
        LatLng q = mc2ll(b);
        double dLat = Math.toRadians(q.latitude - p.latitude);
        double dLng = Math.toRadians(q.longitude - p.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p.latitude))
                * Math.cos(Math.toRadians(q.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * R * Math.asin(Math.sqrt(Math.min(1, h)));
    }

    /** A position on the SDK's Mercator plane (ll2point's), as a GeoPoint (x the longitude, y the latitude). */
    public static com.baidu.mapapi.model.inner.GeoPoint ll2mc(LatLng p) {
        Point point = ll2point(p);
        return point == null ? null : new com.baidu.mapapi.model.inner.GeoPoint(point.y, point.x);
    }
}
