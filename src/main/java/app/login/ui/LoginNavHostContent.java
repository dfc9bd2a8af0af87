/*
 * Destination bodies for two navigation routes, chosen by classId. Id 0 builds the bind-phone page
 * and every other id builds the phone-login page. Each branch casts its four arguments, then
 * passes them to NavComposableInvoker.invoke with the parameter names $this$composable and it. It
 * then draws its page content and a fixed title through CommonUtils.DisplayText.
 */
package app.login.ui;

import V.o_2;

import app.common.AppHelper;

import app.cursor.CursorUtil;

import app.navhost.NavComposableInvoker;

import app.util2.CommonUtils;

// Composable navigation destination content for the bind-phone and phone-login pages.
public final class LoginNavHostContent implements eb.f_2 {
    public static final LoginNavHostContent bindPhoneInstance = new LoginNavHostContent(0);
    public static final LoginNavHostContent phoneLoginInstance = new LoginNavHostContent(1);
    public final int classId;

    @Override
    public final Object g(Object scope, Object backStackEntry, Object composer, Object changed) {
        switch (classId) {
            case 0:
                s.g_2 bindEntry = (s.g_2) scope;
                v3.i_2 bindBackEntry = (v3.i_2) backStackEntry;
                o_2 bindComposer = (o_2) composer;
                // The string arguments are the parameter names reported alongside the two
                // arguments.
                NavComposableInvoker.invoke((Number) changed, bindEntry, "$this$composable", bindBackEntry, "it");
                CursorUtil.showBindHeader(0, 1, bindComposer, false);
                // The trailing 6 is passed through unchanged; the title text differs per branch.
                CommonUtils.DisplayText("绑定手机", bindComposer, 6);
                return Pa.p_2.a;
            default:
                s.g_2 phoneEntry = (s.g_2) scope;
                v3.i_2 phoneBackEntry = (v3.i_2) backStackEntry;
                o_2 phoneComposer = (o_2) composer;
                NavComposableInvoker.invoke((Number) changed, phoneEntry, "$this$composable", phoneBackEntry, "it");
                // Phone login shows AppHelper.PhoneLoginScreen instead of the bind header.
                AppHelper.PhoneLoginScreen(0, phoneComposer);
                CommonUtils.DisplayText("手机登录", phoneComposer, 6);
                return Pa.p_2.a;
        }
    }

    public LoginNavHostContent(int i) {
        this.classId = i;
    }
}
