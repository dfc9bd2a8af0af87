package modifiers;

/**
 * Binding: modifiers under made-up names: border(modifier, width, shape, color, mask) = foundation's border (as
 * common.AppUtils.outlined), trackedClick(modifier, key, interval, enabled, onClick, mask) = the app's throttled click
 * (as common.AppUtils.throttledClickable).
 */
public final class Modifiers {
    private Modifiers() {}

    public static h0.p_2 border(Object modifier, float width, Object shape, long color, int mask) {
        return common.AppUtils.outlined(modifier, width, shape, color, mask);
    }

    public static h0.p_2 trackedClick(Object modifier, String key, long interval, boolean enabled, Object onClick, int mask) {
        return common.AppUtils.throttledClickable(modifier, key, interval, enabled, onClick, mask);
    }
}
