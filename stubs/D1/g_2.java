package D1;

import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import stubs.bind.Wrap;

/**
 * Binding: shrunk NotificationManagerCompat (androidx.core.app.NotificationManagerCompat). g_2(context) =
 * NotificationManagerCompat.from(context); a = the platform NotificationManager it works through.
 */
public final class g_2 implements Wrap {
    public final NotificationManagerCompat r;
    /** the platform NotificationManager (NotificationManagerCompat.mNotificationManager) */
    public final NotificationManager a;

    public g_2(Context context) {
        this.r = NotificationManagerCompat.from(context);
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override public Object real() { return r; }
}
