package app.ui;

import androidx.compose.runtime.Composer;

import app.account.AccountScreensKt;

/** The nickname screen of MainActivity's route 13 (ComposableRouteFactory). */
public final class UiUtils {
    private UiUtils() {}

    /** app.account.NicknameScreen with the caller's composer. */
    public static void UserProfileCard(int changed, Composer composer) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        AccountScreensKt.NicknameScreen(real, changed);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }
}
