package app.cursor;

import androidx.compose.runtime.Composer;

import app.account.AccountScreensKt;

/** The bind-phone screen, as the login graph (showBindHeader) and MainActivity's graph (BindPhoneScreen) call it. */
public final class CursorUtil {
    private CursorUtil() {}

    /** app.account.BindPhoneScreen(canBack) with the caller's composer. */
    public static void BindPhoneScreen(int changed, int defaults, Composer composer, boolean canBack) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        AccountScreensKt.BindPhoneScreen(canBack, real, changed);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }

    /** The same screen in the login graph. */
    public static void showBindHeader(int changed, int defaults, Composer composer, boolean canBack) {
        BindPhoneScreen(changed, defaults, composer, canBack);
    }
}
