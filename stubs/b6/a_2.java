package b6;

import android.util.Log;

/**
 * Binding: merged holder (its other members are bind-kt's). x, z = Mapbox Maps' MapboxLogger.logE / logW (guess:
 * which is which), written to Android's log as the SDK's logger does.
 */
public final class a_2 {
    private a_2() {}

    /** MapboxLogger.logE(tag, message). */
    public static void x(String tag, String message) {
        Log.e(tag, message);
    }

    /** MapboxLogger.logW(tag, message). */
    public static void z(String tag, String message) {
        Log.w(tag, message);
    }
}
