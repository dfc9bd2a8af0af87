package compat;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** Binding: androidx.core's NotificationManagerCompat under a made-up name: areEnabled() = areNotificationsEnabled(). */
public final class NotificationStatus {
    private final NotificationManagerCompat r;

    public NotificationStatus(Context context) { r = NotificationManagerCompat.from(context); }

    public boolean areEnabled() { return r.areNotificationsEnabled(); }
}
