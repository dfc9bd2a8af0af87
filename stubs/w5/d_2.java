package w5;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Binding: com.baidu.location.LocationClient (a subclass of the stand-in). h = its handler (the app
 * posts 1300 register-listener, 2 stop and 704 foreground-off to it), d = setLocOption (a w5.f_2's
 * shrunk fields are applied first), c(notification) = enableLocInForeground with the app's fixed id
 * (guess: 1001; R8 folded the constant in). t = the client's stopped flag, set by the app's inlined
 * stop(); v = an SDK helper stop() releases (z5.l_2): the stand-in has none, so it stays null.
 */
public class d_2 extends LocationClient {
    private static final int FOREGROUND_ID = 1001;

    public final Handler h;
    public boolean t;
    public Object v;

    public d_2(Context context) {
        super(context);
        h = handler;
    }

    /** LocationClient.setLocOption. */
    public void d(LocationClientOption option) {
        if (option instanceof f_2 shrunk) {
            shrunk.apply();
        }
        setLocOption(option);
    }

    /** LocationClient.enableLocInForeground(id, notification). */
    public void c(Notification notification) {
        enableLocInForeground(FOREGROUND_ID, notification);
    }
}
