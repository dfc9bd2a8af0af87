/*
 * Debounced click action for two entries that both need a logged-in user. Each call reads the last
 * accepted tap time stored under "home" in PersistentLongStore. When at least 500 ms of uptime
 * have passed, it stores the new time and then either opens the login page through PhoneAuthHelper
 * or hands the navigator a string: "account_setting" for kind 0, "feedback" for any other kind.
 * MiniProgramLauncher's kind 0 uses the same key, so a tap accepted by any of these actions blocks
 * the others for the next 500 ms.
 */
package app.track3;

import android.content.Context;
import android.os.SystemClock;

import app.dialog.PersistentLongStore;
import app.login.ui.PhoneAuthHelper;
import app.media.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigator implements Function0 {
    public final int kind;
    public final Context context;
    public final v3.m_2 navigator;

    public HomeNavigator(int kind, Context context, v3.m_2 navigator) {
        this.kind = kind;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Long uptimeMillis = PersistentLongStore.getLong("home");
                // A missing stored time counts as 0, so the first tap passes once uptime is at
                // least 500 ms. Example: with the last accepted tap at 10,000 ms, a tap at 10,300
                // gives 300 and is dropped without updating the store. A tap at 10,600 gives 600,
                // passes and stores 10,600.
                long longValue = 0;
                if (uptimeMillis != null) {
                    longValue = uptimeMillis;
                }
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // ignore repeated taps within 500 ms
                if (uptimeMillis2 - longValue >= 500) {
                    // The time is stored before the login check, so a tap that only opens the
                    // login page still starts a new 500 ms window.
                    PersistentLongStore.putLong(uptimeMillis2, "home");
                    if (!UserSession.isLoggedIn()) {
                        PhoneAuthHelper inst = PhoneAuthHelper.instanceProvider.getInstance(this.context);
                        inst.openLoginPage(this.context);
                    } else {
                        v3.m_2.d(this.navigator, "account_setting");
                    }
                }
                return Unit.INSTANCE;
            default:
                Long uptimeMillis3 = PersistentLongStore.getLong("home");
                long longValue2 = 0;
                if (uptimeMillis3 != null) {
                    longValue2 = uptimeMillis3;
                }
                long uptimeMillis4 = SystemClock.uptimeMillis();
                if (uptimeMillis4 - longValue2 >= 500) {
                    PersistentLongStore.putLong(uptimeMillis4, "home");
                    if (!UserSession.isLoggedIn()) {
                        PhoneAuthHelper inst2 = PhoneAuthHelper.instanceProvider.getInstance(this.context);
                        inst2.openLoginPage(this.context);
                    } else {
                        v3.m_2.d(this.navigator, "feedback");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
