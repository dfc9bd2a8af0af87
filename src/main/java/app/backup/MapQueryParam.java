/*
 * Immutable value describing a map query: a bounding box given by its south-west and north-east
 * corners, plus a time range from fromTime to toTime. Equality, hashing and text form cover all
 * six fields.
 */
package app.backup;

import app.nav.NavComposableInvoker;

public final class MapQueryParam {
    public final long fromTime;
    public final double neLat;
    public final double neLng;
    public final double swLat;
    public final double swLng;
    public final long toTime;

    public MapQueryParam(double d, double d2, double d3, double d4, long j, long j2) {
        this.swLat = d;
        this.swLng = d2;
        this.neLat = d3;
        this.neLng = d4;
        this.fromTime = j;
        this.toTime = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapQueryParam)) {
            return false;
        }
        MapQueryParam mapQueryParam = (MapQueryParam) obj;
        // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0. This matches how Double.hashCode treats them, so equals and hashCode stay
        // consistent.
        if (Double.compare(this.swLat, mapQueryParam.swLat) != 0 || Double.compare(this.swLng, mapQueryParam.swLng) != 0 || Double.compare(this.neLat, mapQueryParam.neLat) != 0 || Double.compare(this.neLng, mapQueryParam.neLng) != 0 || this.fromTime != mapQueryParam.fromTime || this.toTime != mapQueryParam.toTime) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in declaration order. It starts from swLat's hash times 31, threads
        // each following field through the hash helpers with 31 passed in, and adds toTime's hash
        // last.
        return Long.hashCode(this.toTime) + NavComposableInvoker.hashLong(this.fromTime, NavComposableInvoker.hashDouble(this.neLng, NavComposableInvoker.hashDouble(this.neLat, NavComposableInvoker.hashDouble(this.swLng, Double.hashCode(this.swLat) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QueryParam(swLat=");
        sb.append(this.swLat);
        sb.append(", swLng=");
        sb.append(this.swLng);
        sb.append(", neLat=");
        sb.append(this.neLat);
        sb.append(", neLng=");
        sb.append(this.neLng);
        sb.append(", from=");
        sb.append(this.fromTime);
        sb.append(", to=");
        // The text begins with QueryParam( and labels the times as from and to.
        return sb.append(this.toTime).append(")").toString();
    }
}
