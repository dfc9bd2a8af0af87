package services;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Binding: androidx.core's ContextCompat.getSystemService(context, class) under a made-up name. */
public final class SystemServices {
    private SystemServices() {}

    public static <T> T get(Context context, Class<T> service) { return ContextCompat.getSystemService(context, service); }
}
