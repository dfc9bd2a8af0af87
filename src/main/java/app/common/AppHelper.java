package app.common;

import androidx.compose.runtime.Composer;

import app.account.AccountScreensKt;

/** The login screen of the login graph's phone_login route (LoginNavHostContent). */
public final class AppHelper {
    private AppHelper() {}

    /** app.account.PhoneLoginScreen, run with the caller's composer. */
    public static void PhoneLoginScreen(int changed, Composer composer) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        AccountScreensKt.PhoneLoginScreen(real, changed);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }
}
