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
}
