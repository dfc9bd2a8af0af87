package home

import android.content.Context
import app.login.ui.PhoneAuthHelper
import app.media.UserSession

/**
 * The drawer's last row (ComposeLambda 1): logged in, [confirm] is set and the logout is asked first; logged out,
 * the login page opens.
 */
class ScrollStateHolder(private val context: Context, private val confirm: V.X_2) : () -> Any? {
    override fun invoke(): Any? {
        if (UserSession.isLoggedIn()) {
            confirm.value = true
        } else {
            PhoneAuthHelper.getInstance(context).openLoginPage(context)
        }
        return Unit
    }
}
