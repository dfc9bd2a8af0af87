/*
 * Opens one of three pages through the v3.m_2 bridge when invoked. Mode 0 sends a logged-out user
 * to the login page and otherwise navigates to "pick_city" with NavigationActions(12). Mode 1 and
 * any other mode first put a fixed legal page address under "url" and a string resource under
 * "title" on the handle from bridge.b.g().d(), then navigate to "web". The two later modes differ
 * only in the address and resource they use.
 */
package app.track3;

import android.content.Context;

import app.login.ui.PhoneAuthHelper;
import app.map.ui.NavigationActions;
import app.media.UserSession;

public final class OpenPageAction implements eb.a_2 {

    public final v3.m_2 webBridge;
    public final Context context;
    public final int mode;

    public OpenPageAction(int mode, Context context, v3.m_2 webBridge) {
        this.mode = mode;
        this.webBridge = webBridge;
        this.context = context;
    }

    /**
     * The two-argument form always sets mode 0, the "pick_city" path.
     */
    public OpenPageAction(Context context, v3.m_2 webBridge) {
        this.mode = 0;
        this.context = context;
        this.webBridge = webBridge;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                if (!UserSession.isLoggedIn()) {
                    PhoneAuthHelper.instanceProvider.getInstance(context).openLoginPage(context);
                } else {
                    NavigationActions navOptions = new NavigationActions(12);
                    webBridge.c("pick_city", navOptions);
                }
                return Pa.p_2.a;
            }
            case 1: {
                v3.m_2 bridge = webBridge;
                v3.i_2 entry = bridge.b.g();
                // With no entry or handle, the url and title are skipped but "web" is still
                // opened, so that page gets neither value from here.
                if (entry != null) {
                    androidx.lifecycle.Q handle = entry.d();
                    if (handle != null) {
                        handle.e("https://legal.example/user-agreement.html", "url");
                        handle.e(context.getString(2131952027), "title");
                    }
                }
                v3.m_2.d(bridge, "web");
                return Pa.p_2.a;
            }
            default: {
                v3.m_2 bridge = webBridge;
                v3.i_2 entry = bridge.b.g();
                if (entry != null) {
                    androidx.lifecycle.Q handle = entry.d();
                    if (handle != null) {
                        handle.e("https://legal.example/privacy.html", "url");
                        handle.e(context.getString(2131952028), "title");
                    }
                }
                v3.m_2.d(bridge, "web");
                return Pa.p_2.a;
            }
        }
    }
}
