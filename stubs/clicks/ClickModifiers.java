package clicks;

/**
 * Binding: the app's throttled click modifier (a.a_2.P) under a made-up name: (modifier, tag, intervalMs, enabled,
 * onClick, $default).
 */
public final class ClickModifiers {
    private ClickModifiers() {}

    public static h0.p_2 clickable(Object modifier, String tag, long intervalMs, boolean enabled, Object onClick, int mask) {
        return a.a_2.P(modifier, tag, intervalMs, enabled, onClick, mask);
    }

    public static h0.p_2 throttledClick(Object modifier, String tag, long intervalMs, boolean enabled, Object onClick, int mask) {
        return a.a_2.P(modifier, tag, intervalMs, enabled, onClick, mask);
    }
}
