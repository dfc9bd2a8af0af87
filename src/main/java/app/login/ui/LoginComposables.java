/*
 * Holds the login screens' composable lambdas as static constants.
 */
package app.login.ui;

// Composable lambdas of the login screens.
public abstract class LoginComposables {
    /**
     * Each wraps a singleton from LoginNavHostContent or LoginEntryContent with a fixed integer
     * key.
     */
    public static final d0.d_2 phoneLoginLambda = new d0.d_2(LoginNavHostContent.phoneLoginInstance, 1923524149, false);
    public static final d0.d_2 bindPhoneLambda = new d0.d_2(LoginNavHostContent.bindPhoneInstance, -10843028, false);
    public static final d0.d_2 loginEntryLambda = new d0.d_2(LoginEntryContent.loginEntryInstance, 198523085, false);
    public static final d0.d_2 loginEntryAltLambda = new d0.d_2(LoginEntryContent.loginEntryAltInstance, 391849444, false);
}
