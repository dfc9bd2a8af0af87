package p2;

import java.util.concurrent.Executor;

/**
 * Binding: shrunk BackgroundExecutor (androidx.media3.common.util.BackgroundExecutor); o() = get(); q = media3's
 * Log.d, merged in.
 */
public final class b_2 {
    private b_2() {}

    /** BackgroundExecutor.get() */
    public static Executor o() { return androidx.media3.common.util.BackgroundExecutor.get(); }

    /** androidx.media3.common.util.Log.d(tag, message) */
    public static void q(String tag, String message) { androidx.media3.common.util.Log.d(tag, message); }
}
