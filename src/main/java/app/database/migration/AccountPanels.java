package app.database.migration;

import androidx.compose.runtime.Composer;

import app.account.AccountScreensKt;

/**
 * The account settings screen of MainActivity's route 17 (ComposableRouteFactory): until the recovered
 * account settings screen is in, the one the build has (app.account's AccountSettingsScreen).
 */
public final class AccountPanels {
    private AccountPanels() {}

    /** app.account.AccountSettingsScreen with the caller's composer. */
    public static void EmptyStatePanel(int changed, Composer composer) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        AccountScreensKt.AccountSettingsScreen(real, changed);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }
}
