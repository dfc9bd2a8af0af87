package common;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/**
 * Binding: androidx.core's ContextCompat.checkSelfPermission under a made-up name: hasPermission = granted;
 * throttledClickable(modifier, key, interval, enabled, onClick, mask) = the app's throttled click (app.click.throttleClick,
 * enabled at its default where the mask's bit 2 is set); outlined(modifier, width, shape, color, mask) = foundation's border.
 */
public final class AppUtils {
    private AppUtils() {}

    public static h0.p_2 throttledClickable(Object modifier, String key, long interval, boolean enabled, Object onClick, int mask) {
        return h0.p_2.wrap(app.click.ThrottleClickKt.throttleClick(h0.p_2.un(modifier), key, interval, (mask & 4) != 0 || enabled,
                stubs.bind.Sc.f0(onClick)));
    }

    public static h0.p_2 outlined(Object modifier, float width, Object shape, long color, int mask) {
        return D5.b_2.k(modifier, width, color, shape);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
