package r6;

import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfMeasurement;

/** Binding: Mapbox turf's TurfMeasurement (merged holder: only these members are known). u = distance, q = bearing. */
public final class b_2 {
    private b_2() {}

    /** TurfMeasurement.distance(point1, point2), in kilometres. */
    public static double u(Point point1, Point point2) {
        return TurfMeasurement.distance(point1, point2);
    }

    /** TurfMeasurement.bearing(point1, point2), in degrees. */
    public static double q(Point point1, Point point2) {
        return TurfMeasurement.bearing(point1, point2);
    }
}
