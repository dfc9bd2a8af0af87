// Stand-in: the carrier number-auth SDK's PhoneNumberAuthHelper (one-key login; the SDK is not served). The SDK asks
// the carrier's gateway over the phone's mobile network whether the number can be taken without a code, and for the
// token; no carrier's gateway can be reached from this machine, so each check and token request is answered, on the
// caller's thread, with the SDK's failure for a mobile network it can't use (600008), and the app falls back to its
// phone-code login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    /** The service a check asks about: one-key login. */
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static final String NO_MOBILE_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {}

    /** The one helper of the process; [listener] gets the answers to checks and token requests. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    /** Whether the phone can log in by its number ([serviceType]): answered to the listener. */
    public void checkEnvAvailable(int serviceType) { fail(); }

    /** Pre-fetches the login page's number within [timeoutMs]: answered to [listener]. */
    public void accelerateLoginPage(int timeoutMs, PreLoginResultListener listener) {
        listener.onTokenFailed("", failure());
    }

    /** Shows the one-key login page and asks for its token within [timeoutMs]: answered to the listener. */
    public void getLoginToken(Context context, int timeoutMs) { fail(); }

    private void fail() {
        if (listener != null) {
            listener.onTokenFailed(failure());
        }
    }

    private static String failure() {
        try {
            return new JSONObject().put("code", NO_MOBILE_NETWORK).put("msg", "移动网络未开启").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
