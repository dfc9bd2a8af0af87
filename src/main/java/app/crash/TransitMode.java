/*
 * Singleton RequestInterceptor for transit routes, built with 5 and a transit path-plan URL whose
 * base comes from a system property with a local default. All instances compare equal and share
 * one fixed hash code, and the object prints as Transit.
 */
package app.crash;

import search.http.RequestInterceptor;

public final class TransitMode extends RequestInterceptor {
    public static final TransitMode INSTANCE = new TransitMode(5, System.getProperty("zujimap.baidu.baseUrl", "http://localhost:8081") + "/sdkproxy/lbs_androidsdk/pathplan/v2/transit");
    public TransitMode(int i, Object o) {
        super(i, o);
    }
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TransitMode;
    }
    @Override
    public final int hashCode() {
        return 1244847622;
    }
    @Override
    public final String toString() {
        return "Transit";
    }
}
