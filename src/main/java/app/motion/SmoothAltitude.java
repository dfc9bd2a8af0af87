/*
 * Holds one altitude sample. The raw altitude and the offset are final, while smooth starts as
 * gb.b_2.I of the altitude and climbs starts at 0; both of these are public and non-final.
 */
package app.motion;


public final class SmoothAltitude {
	
    public final double altitude;
    public int climbs;
	public int smooth;
    public final int offset;

    /** The climb up to this sample (climbs). */
    public final int getAscent() {
        return climbs;
    }

    public SmoothAltitude(double altitude, int offset) {
        int rounded = gb.b_2.I(altitude);
        this.offset = offset;
        this.altitude = altitude;
        this.smooth = rounded;
        this.climbs = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmoothAltitude)) {
            return false;
        }
        SmoothAltitude other = (SmoothAltitude) obj;
        if (offset != other.offset) {
            return false;
        }
        if (Double.compare(altitude, other.altitude) != 0) {
            return false;
        }
        if (smooth != other.smooth) {
            return false;
        }
        return climbs == other.climbs;
    }

    @Override
    public final int hashCode() {
        // Folds offset, altitude, smooth and climbs in that order with multiplier 31. Equal
        // samples therefore hash alike, but changing smooth or climbs after the sample is used as
        // a hash key changes its hash.
        return Integer.hashCode(climbs) + ((Integer.hashCode(offset) * 0x1F + Double.hashCode(altitude)) * 0x1F + smooth) * 0x1F;
    }

    @Override
    public final String toString() {
		return "SmoothAltitude(offset=" + offset + ", altitude=" + altitude + ", smooth=" + smooth + ", climbs=" + climbs + ")";
    }
}
