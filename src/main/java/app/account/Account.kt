package app.account

import android.content.Context
import app.login.ui.PhoneAuthHelper
import app.media.UserSession

/** The session as ScreenLambda 10 asks it: active once a user is logged in. */
object Account {
    @JvmStatic
    fun isActive(): Boolean = UserSession.isLoggedIn()
}

/** The login page a gate opens for a logged-out user (PhoneAuthHelper, shown with show(context)). */
typealias AccountDialog = PhoneAuthHelper
