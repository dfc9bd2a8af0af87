package windowinsets;

import android.view.Window;

/**
 * Binding: WindowCompat's Api35Impl / Api30Impl (package-private in androidx.core) under a made-up name; both hand
 * on to WindowCompat.setDecorFitsSystemWindows, which takes the path of the running API level.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {}

    public static void applyApi35(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void applyApi30(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
