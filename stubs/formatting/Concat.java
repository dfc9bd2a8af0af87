package formatting;

/** Binding: R8's outlined string concatenations under a made-up name. */
public final class Concat {
    private Concat() {}

    /** prefix + value + suffix */
    public static String wrapInt(int value, String prefix, String suffix) { return prefix + value + suffix; }

    /** prefix + first + middle + second + suffix */
    public static String wrapTwoInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
