/*
 * Immutable value holding GPS strength, altitude and climb altitude as ints. Equality compares all
 * three fields, and the hash is built from the same fields. withGpsStrength returns a changed copy
 * instead of mutating the given instance.
 */
package app.motion2;


public final class GpsInfo {
    public final int gpsStrength;
    public final int altitude;
    public final int climbAltitude;

    public GpsInfo(int gpsStrength, int altitude, int climbAltitude) {
        this.gpsStrength = gpsStrength;
        this.altitude = altitude;
        this.climbAltitude = climbAltitude;
    }

    /** Returns a copy of {@code info} with the given GPS strength. */
    public static GpsInfo withGpsStrength(GpsInfo info, int gpsStrength) {
        // Altitude and climb altitude are carried over unchanged; a null info throws
        // NullPointerException here.
        int altitude = info.altitude;
        int climbAltitude = info.climbAltitude;
        return new GpsInfo(gpsStrength, altitude, climbAltitude);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GpsInfo)) {
            return false;
        }
        GpsInfo info = (GpsInfo) other;
        // Fields are compared in declaration order, and the first difference ends the check.
        if(this.gpsStrength != info.gpsStrength) {
            return false;
        }
        if(this.altitude != info.altitude) {
            return false;
        }
        return this.climbAltitude == info.climbAltitude;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2, 3) hashes to ((1·31)+2)·31+3 =
        // 1026.
        int hash = Integer.hashCode(this.gpsStrength) * 31;
        hash = (hash + Integer.hashCode(this.altitude)) * 31;
        return Integer.hashCode(this.climbAltitude) + hash;
    }

    @Override
    public final String toString() {
        return "GpsInfo(gpsStrength=" + this.gpsStrength + ", altitude=" + this.altitude + ", climbAltitude=" + this.climbAltitude + ")";
    }
}
