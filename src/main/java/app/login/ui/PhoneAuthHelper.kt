package app.login.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import app.context.AppContext
import com.iq.zujimap.R

/**
 * The login page the app's gates open for a logged-out user (share, account, feedback, pick city:
 * each checks UserSession.isLoggedIn() first and calls this only when no one is logged in).
 *
 * The app offers one-key login through the carrier's number-auth SDK when it is usable and falls
 * back to the phone-code login of LoginActivity otherwise. That SDK is not here, so the page opened
 * is always LoginActivity, with the login enter and exit animations.
 */
class PhoneAuthHelper private constructor() : PreLoginHandler {

    /** Opens the login page. */
    override fun openLoginPage(context: Context) {
        val intent = Intent().setClassName(context, LOGIN_ACTIVITY)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(context, R.anim.login_enter, R.anim.login_exit).toBundle()
        )
    }

    /** Opens the login page (the gates of the recovered code call it so). */
    fun startLogin(context: Context) = openLoginPage(context)

    /** The login page, as the sport page's clicks (ActionHandler kind 3) open it without a login. */
    fun open(context: Context) = openLoginPage(context)

    /** Opens the login page (ScreenLambda's gate, as AccountDialog). */
    fun show(context: Context) = openLoginPage(context)

    /** Closes the login page if it is open (after a login, or when the caller gives up). */
    fun dismissLoginPage() {
        for (activity in AppContext.activities.toList()) {
            if (activity.javaClass.name == LOGIN_ACTIVITY && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /** One helper per process, made on first use. */
    companion object instanceProvider {
        /** The phone-code login screen of the login job. */
        const val LOGIN_ACTIVITY = "com.iq.zujimap.ui.act.login.LoginActivity"

        @Volatile
        private var instance: PhoneAuthHelper? = null

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): PhoneAuthHelper =
            instance ?: synchronized(this) {
                instance ?: PhoneAuthHelper().also { instance = it }
            }

        /** Opens the login page from [activity]. */
        fun show(activity: Activity) = getInstance(activity).openLoginPage(activity)

        @JvmStatic
        fun dismissLoginPage(helper: PhoneAuthHelper?) {
            helper?.dismissLoginPage()
        }
    }
}
