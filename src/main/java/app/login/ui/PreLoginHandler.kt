package app.login.ui

import android.content.Context

/**
 * What a login gate hands a logged-out user to (HomeNavigator, MiniProgramLauncher, OpenPageAction take it from
 * PhoneAuthHelper.getInstance): the login page opens. [PhoneAuthHelper] is the one.
 */
interface PreLoginHandler {
    fun openLoginPage(context: Context)
}
