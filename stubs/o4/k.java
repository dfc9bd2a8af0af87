package o4;

import android.content.Context;
import android.os.PowerManager;

/** Binding: androidx.work.impl.utils.WakeLocks; a(context, tag) = newWakeLock(context, tag). */
public final class k {
    private k() {}

    public static PowerManager.WakeLock a(Context context, String tag) { return androidx.work.impl.utils.WakeLocks.newWakeLock(context, tag); }
}
