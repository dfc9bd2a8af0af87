package r4;

import android.content.Context;

/** Binding: shrunk SingletonImageLoader (coil3.SingletonImageLoader); a(context) = get(context). */
public final class v_2 {
    private v_2() {}

    /** SingletonImageLoader.get(context) */
    public static coil3.ImageLoader a(Context context) { return coil3.SingletonImageLoader.get(context); }
}
