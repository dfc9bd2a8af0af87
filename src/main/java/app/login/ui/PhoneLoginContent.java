/*
 * Two composable bodies share one navController. Id 0 passes the controller, the route strings
 * phone_login and login, and a route lambda to e7.e_2.c. Every other id wraps a new id 0 instance,
 * built with the same controller, in l2_2.a. LoginEntryContent creates the outer id 1 instance, so
 * control flows from the wrapper into the navigation call.
 */
package app.login.ui;

import S.l2_2;

import V.o_2;

import app.flow.RouteLambda;

import h0.m_2;
import h0.p_2;

import kotlin.jvm.functions.Function1;

import v3.y_2;

// Composable content of the login navigation host and of the surface that wraps it.
public final class PhoneLoginContent implements eb.d_2 {
    public final int classId;
    public final y_2 navController;

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                o_2 composer = (o_2) composerArg;
                // Nothing is rendered when the low two bits of changed equal 2 and composer.B() is
                // true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    p_2 androidTextAlignmentMode = A.c_2.m(m_2.b);
                    composer.Y(1849434622);
                    Object androidFont = composer.L();
                    // When composer.L() returns V.k.a, a new RouteLambda(13) is built and passed
                    // to composer.j0. Otherwise the returned object is reused, so recompositions
                    // keep one lambda.
                    if (androidFont == V.k.a) {
                        androidFont = new RouteLambda(13);
                        composer.j0(androidFont);
                    }
                    Function1 fontScope = (Function1) androidFont;
                    composer.p(false);
                    e7.e_2.c(this.navController, "phone_login", androidTextAlignmentMode, null, "login", null, null, null, null, fontScope, composer, 24624, 6, 1000);
                }
                return Pa.p_2.a;
            default:
                o_2 wrapperComposer = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && wrapperComposer.B()) {
                    wrapperComposer.R();
                } else {
                    // A new id 0 instance is allocated on each pass through this branch.
                    l2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, d0.j.d(1071085394, new PhoneLoginContent(this.navController, 0), wrapperComposer), wrapperComposer, 12582912, 127);
                }
                return Pa.p_2.a;
        }
    }

    public PhoneLoginContent(y_2 navController, int i) {
        this.classId = i;
        this.navController = navController;
    }
}
