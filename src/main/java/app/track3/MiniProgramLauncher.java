/*
 * Debounced click action whose behaviour is chosen by which constructor runs: (Context, state)
 * gives kind 0 and (state, Context) gives kind 1. Kind 0 shares the "home" tap time with
 * HomeNavigator. For a logged-in user it sets the state to Boolean.TRUE; otherwise it opens the
 * login page. Kind 1 keeps its own "unlock" tap time, creates an IWXAPI on first use and caches it
 * in the state, then sends a WXLaunchMiniProgram request for the path "pages/webview/webview".
 */
package app.track3;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.dialog.PersistentLongStore;
import app.login.ui.PhoneAuthHelper;
import app.media.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiniProgramLauncher implements Function0 {
    public final int kind;
    /**
     * Kind 0 stores a Boolean here, while kind 1 casts whatever this holds to IWXAPI, so the two
     * kinds need separate state objects.
     */
    public final V.X_2 apiState;
    public final Context context;

    public MiniProgramLauncher(Context context, V.X_2 state) {
        this.kind = 0;
        this.context = context;
        this.apiState = state;
    }

    public MiniProgramLauncher(V.X_2 state, Context context) {
        this.kind = 1;
        this.apiState = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Long uptimeMillis = PersistentLongStore.getLong("home");
                // A null stored time counts as 0. A tap is accepted only when current uptime minus
                // the last accepted time is at least 500, and the new time is stored before
                // acting.
                long longValue = 0;
                if (uptimeMillis != null) {
                    longValue = uptimeMillis;
                }
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // ignore repeated taps within 500 ms
                if (uptimeMillis2 - longValue >= 500) {
                    PersistentLongStore.putLong(uptimeMillis2, "home");
                    if (!UserSession.isLoggedIn()) {
                        PhoneAuthHelper inst = PhoneAuthHelper.instanceProvider.getInstance(this.context);
                        inst.openLoginPage(this.context);
                    } else {
                        this.apiState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            default:
                Long uptimeMillis3 = PersistentLongStore.getLong("unlock");
                long longValue2 = 0;
                if (uptimeMillis3 != null) {
                    longValue2 = uptimeMillis3;
                }
                long uptimeMillis4 = SystemClock.uptimeMillis();
                // The "unlock" key is separate from "home", so these taps are debounced
                // independently of kind 0 and HomeNavigator.
                if (uptimeMillis4 - longValue2 >= 500) {
                    PersistentLongStore.putLong(uptimeMillis4, "unlock");
                    // The API object is created only while the state is empty and is then stored
                    // back, so later accepted taps reuse the same instance. A request is still
                    // sent on every accepted tap.
                    IWXAPI iwxapi = (IWXAPI) this.apiState.getValue();
                    if (iwxapi == null) {
                        iwxapi = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", false);
                        this.apiState.setValue(iwxapi);
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = "pages/webview/webview";
                    iwxapi.sendReq(req);
                }
                return Unit.INSTANCE;
        }
    }
}
