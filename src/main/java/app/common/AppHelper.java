package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.account.AccountScreensKt;
import com.iq.zujimap.bean.CountryCode;

/**
 * The name R8 gave the bind page's view model (LoginViewModel2, whose country ScreenContentLambda 3 reads as
 * selectedCountry) and the login screen of the login graph's phone_login route (LoginNavHostContent).
 */
public interface AppHelper {
    /** The country whose dial code prefixes the phone. */
    MutableState<CountryCode> getSelectedCountry();

    /** app.account.PhoneLoginScreen, run with the caller's composer. */
    static void PhoneLoginScreen(int changed, Composer composer) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        AccountScreensKt.PhoneLoginScreen(real, changed);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }

    /** [modifier] drawn at [alpha] (the favourite place dialog's hint labels at 0.6). */
    static h0.p_2 applyScale(Object modifier, float alpha) {
        return h0.p_2.wrap(androidx.compose.ui.draw.AlphaKt.alpha(h0.p_2.un(modifier), alpha));
    }
}
