package D1;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import stubs.bind.Wrap;

/**
 * Binding: shrunk NotificationCompat.Builder. f_2(context, channelId); l = the notification it fills
 * (mNotification, whose icon and when the files set), e / f = content title / text: all applied when a()
 * (build()) runs; b(text) = limitCharSequenceLength.
 */
public final class f_2 implements Wrap {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final NotificationCompat.Builder r;
    public final Notification l;
    public CharSequence e;
    public CharSequence f;

    public f_2(Context context, String channelId) {
        r = new NotificationCompat.Builder(context, channelId);
        l = new Notification();
    }

    @Override public Object real() { return r; }

    /** limitCharSequenceLength(text) */
    public static CharSequence b(CharSequence text) {
        if (text == null) return null;
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /** build() */
    public Notification a() {
        r.setSmallIcon(l.icon);
        r.setWhen(l.when);
        r.setContentTitle(e);
        r.setContentText(f);
        return r.build();
    }
}
