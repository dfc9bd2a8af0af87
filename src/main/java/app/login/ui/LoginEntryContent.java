/*
 * Two composable bodies selected by classId. Instance 0 creates a y_2 value and renders the login
 * navigation through PhoneLoginContent. Instance 1 applies AppTheme.ThemedContent around
 * LoginComposables.loginEntryLambda, which wraps instance 0, so the themed entry ends in the
 * navigation content.
 */
package app.login.ui;

import V.o_2;

import app.navstate.NavStateProvider;

import ui.theme.AppTheme;

import v3.K_2;
import v3.y_2;

// Composable entry point content in login feature.
public final class LoginEntryContent implements eb.d_2 {
    public static final LoginEntryContent loginEntryInstance = new LoginEntryContent(0);
    public static final LoginEntryContent loginEntryAltInstance = new LoginEntryContent(1);
    public final int classId;

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                o_2 cursorAnimationRects = (o_2) composerArg;
                // Nothing is drawn only when the low two bits of changed equal 2 and composer.B()
                // returns true; in that case R() is called instead.
                if ((((Number) changedArg).intValue() & 3) == 2 && cursorAnimationRects.B()) {
                    cursorAnimationRects.R();
                } else {
                    // The same y_2 is passed to NavStateProvider.localNavController.a and to
                    // PhoneLoginContent id 1, so the provider and the navigation host share one
                    // object.
                    y_2 rememberFloatingLabelThresholds = b6.a_2.E(new K_2[0], cursorAnimationRects);
                    V.b_2.a(NavStateProvider.localNavController.a(rememberFloatingLabelThresholds), d0.j.d(1226353677, new PhoneLoginContent(rememberFloatingLabelThresholds, 1), cursorAnimationRects), cursorAnimationRects, 56);
                }
                return Pa.p_2.a;
            default:
                o_2 cursorAnimationRects2 = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && cursorAnimationRects2.B()) {
                    cursorAnimationRects2.R();
                } else {
                    // Any classId other than 0 reaches this branch.
                    AppTheme.ThemedContent(false, LoginComposables.loginEntryLambda, cursorAnimationRects2, 384);
                }
                return Pa.p_2.a;
        }
    }

    public LoginEntryContent(int i) {
        this.classId = i;
    }
}
