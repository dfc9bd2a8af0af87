/*
 * Singleton RequestInterceptor for cycling routes, built with 5 and a riding path-plan URL whose
 * base comes from a system property with a local default. All instances compare equal and share
 * one fixed hash code, and the object prints as Cycling.
 */
package app.crash;

import search.http.RequestInterceptor;

public final class CyclingMode extends RequestInterceptor {

    public static final CyclingMode INSTANCE = new CyclingMode(5, System.getProperty("zujimap.baidu.baseUrl", "http://localhost:8081") + "/sdkproxy/lbs_androidsdk/pathplan/v2/riding");

    public CyclingMode(int i, Object o) {
        super(i, o);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CyclingMode;
    }

    @Override
    public final int hashCode() {
        return -755631018;
    }

    @Override
    public final String toString() {
        return "Cycling";
    }
}
