package mathutil;

/** Binding: kotlin.math.MathKt.roundToInt under a made-up name. */
public final class MathUtil {
    private MathUtil() {}

    public static int roundToInt(float x) { return kotlin.math.MathKt.roundToInt(x); }
}
