package D1;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import stubs.bind.Wrap;

/**
 * Binding: shrunk NotificationCompat.Builder. The files set its fields directly (R8 inlined the setters):
 * l = mNotification, e = mContentTitle, f = mContentText; b = limitCharSequenceLength; a() = build().
 * Those members are package-private or protected in the real builder, so they are reached by reflection;
 * e and f are handed to the real fields when build() runs.
 */
public final class f_2 implements Wrap {
    public final NotificationCompat.Builder r;
    /** mNotification */
    public final Notification l;
    /** mContentTitle */
    public CharSequence e;
    /** mContentText */
    public CharSequence f;

    private static final Field NOTIFICATION = field("mNotification"), TITLE = field("mContentTitle"), TEXT = field("mContentText");
    private static final Method LIMIT;
    static {
        try {
            LIMIT = NotificationCompat.Builder.class.getDeclaredMethod("limitCharSequenceLength", CharSequence.class);
            LIMIT.setAccessible(true);
        } catch (ReflectiveOperationException x) {
            throw new LinkageError("binding NotificationCompat.Builder.limitCharSequenceLength", x);
        }
    }

    private static Field field(String name) {
        try {
            Field fd = NotificationCompat.Builder.class.getDeclaredField(name);
            fd.setAccessible(true);
            return fd;
        } catch (ReflectiveOperationException x) {
            throw new LinkageError("binding NotificationCompat.Builder." + name, x);
        }
    }

    /** NotificationCompat.Builder(context, channelId) */
    public f_2(Context context, String channelId) {
        this.r = new NotificationCompat.Builder(context, channelId);
        try {
            this.l = (Notification) NOTIFICATION.get(r);
        } catch (IllegalAccessException x) {
            throw new LinkageError("binding NotificationCompat.Builder.mNotification", x);
        }
    }

    /** NotificationCompat.Builder.limitCharSequenceLength(cs) */
    public static CharSequence b(CharSequence cs) {
        try {
            return (CharSequence) LIMIT.invoke(null, cs);
        } catch (ReflectiveOperationException x) {
            throw new LinkageError("binding NotificationCompat.Builder.limitCharSequenceLength", x);
        }
    }

    /** build(), with mContentTitle = e and mContentText = f */
    public Notification a() {
        try {
            TITLE.set(r, e);
            TEXT.set(r, f);
        } catch (IllegalAccessException x) {
            throw new LinkageError("binding NotificationCompat.Builder fields", x);
        }
        return r.build();
    }

    @Override public Object real() { return r; }
}
