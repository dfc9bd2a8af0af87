package app.nav;

/**
 * Small string and hash helpers shared by the generated toString and hashCode bodies of the app's
 * small value classes.
 */
public final class NavComposableInvoker {
    private NavComposableInvoker() {
    }

    /** prefix, the value, suffix: format(2, "Tab(index=", ")") is "Tab(index=2)". */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The same as {@link #format}. */
    public static String wrap(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /** One step of a data-class hash over a double field: (hash + the value's hash) times factor. */
    public static int hashDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    /** One step of a data-class hash over a long field: (hash + the value's hash) times factor. */
    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** The name of a search error as R8 left it (the ERRORNO constant's ordinal + 1; 0 is none). */
    public static String errorName(int error) {
        com.baidu.mapapi.search.core.SearchResult.ERRORNO[] all = com.baidu.mapapi.search.core.SearchResult.ERRORNO.values();
        return error >= 1 && error <= all.length ? all[error - 1].name() : "null";
    }
}
