package ranges;

/** Binding: kotlin.ranges.RangesKt under a made-up name (only the members called). */
public final class RangeUtils {
    private RangeUtils() {}

    /** RangesKt.coerceIn(value, min, max) */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
