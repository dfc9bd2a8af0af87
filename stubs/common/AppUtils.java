package common;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/** Binding: androidx.core's ContextCompat.checkSelfPermission under a made-up name: hasPermission = granted. */
public final class AppUtils {
    private AppUtils() {}

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
