package netrequest;

import androidx.work.impl.utils.NetworkRequestCompat;

/**
 * Binding: WorkManager's NetworkRequestCompat (a constraint's network request; Kotlin-internal, so Kotlin callers
 * hold it through this wrapper) under a made-up name. {@link #r} is the real one.
 */
public final class NetworkRequestData {
    public final NetworkRequestCompat r;

    /** NetworkRequestCompat(networkRequest) (null: no request) */
    public NetworkRequestData(Object networkRequest) { this(new NetworkRequestCompat(networkRequest)); }

    NetworkRequestData(NetworkRequestCompat r) { this.r = r; }

    @Override public boolean equals(Object o) { return o instanceof NetworkRequestData d && d.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
