package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import app.account.AccountScreensKt;
import com.iq.zujimap.bean.AdminAreaBean;
import com.iq.zujimap.bean.CountryCode;

/**
 * The name R8 gave the bind page's view model (LoginViewModel2, whose country ScreenContentLambda 3 reads as
 * selectedCountry), the login screen of the login graph's phone_login route (LoginNavHostContent) and the items of
 * the city picker (app.helper.AppHelper) that its lambdas draw (AdminAreaTask, MapActionTask).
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

    /** The city picker's area row (app.helper.AppHelper.CityListItem): the area, chosen or not, its count, its click. */
    static void CityListItem(AdminAreaBean area, boolean selected, int count, eb.a_2 onClick, V.o_2 composer, int changed) {
        app.helper.AppHelper.INSTANCE.CityListItem(area, selected, count, onClick, composer.r, changed);
        composer.sync();
    }

    /**
     * The city picker's city chip (app.helper.AppHelper.CityChip): the city, picked or not, its click; only the
     * forced-recomposition bit of the change mask goes on, its slots being the caller's.
     */
    static void CityChip(AdminAreaBean city, boolean selected, int position, eb.a_2 onClick, V.o_2 composer, int changed) {
        app.helper.AppHelper.INSTANCE.CityChip(city, selected, onClick, composer.r, changed & 1);
        composer.sync();
    }

    /** [modifier] taking [fraction] of the width (a record card's date and sport, half each). */
    static androidx.compose.ui.Modifier withFraction(androidx.compose.ui.Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** The city picker's count badge (app.helper.AppHelper.CountBadge) in [modifier]. */
    static void CountBadge(int count, int changed, V.o_2 composer, h0.p_2 modifier) {
        app.helper.AppHelper.INSTANCE.CountBadge(count, h0.p_2.un(modifier), composer.r, changed & 1);
        composer.sync();
    }
}
