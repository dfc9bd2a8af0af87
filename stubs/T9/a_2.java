package T9;

import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfConversion;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding: Mapbox turf's TurfConversion. a(degrees) = degreesToRadians; the field a = its table of the earth's radius
 * in each length unit (TurfConversion keeps it private: each entry is radiansToLength(1, unit)).
 */
public final class a_2 {
    private a_2() {}

    /** FACTORS: unit name -> length of one radian of arc. */
    public static final Map<String, Double> a = new HashMap<>();

    static {
        for (String unit : new String[] {TurfConstants.UNIT_MILES, TurfConstants.UNIT_NAUTICAL_MILES,
                TurfConstants.UNIT_KILOMETERS, TurfConstants.UNIT_RADIANS, TurfConstants.UNIT_DEGREES,
                TurfConstants.UNIT_INCHES, TurfConstants.UNIT_YARDS, TurfConstants.UNIT_METERS,
                TurfConstants.UNIT_CENTIMETERS, TurfConstants.UNIT_FEET, TurfConstants.UNIT_CENTIMETRES,
                TurfConstants.UNIT_METRES, TurfConstants.UNIT_KILOMETRES}) {
            a.put(unit, TurfConversion.radiansToLength(1.0, unit));
        }
    }

    /** degreesToRadians(degrees). */
    public static double a(double degrees) {
        return TurfConversion.degreesToRadians(degrees);
    }
}
