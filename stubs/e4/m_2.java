package e4;

import android.app.Notification;
import androidx.work.ForegroundInfo;
import stubs.bind.Wrap;

/** Binding: androidx.work.ForegroundInfo (wrapper): a notificationId, b foregroundServiceType, c notification. */
public final class m_2 implements Wrap {
    public final ForegroundInfo r;
    public final int a;
    public final int b;
    public final Notification c;

    public m_2(ForegroundInfo r) { this.r = r; a = r.getNotificationId(); b = r.getForegroundServiceType(); c = r.getNotification(); }

    @Override public Object real() { return r; }
}
