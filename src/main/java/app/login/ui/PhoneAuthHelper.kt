package app.login.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import app.context.AppContext
import com.iq.zujimap.R
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import ui.platform.PlatformDelegate

/**
 * The login page the app's gates open for a logged-out user (share, account, feedback, pick city:
 * each checks UserSession.isLoggedIn() first and calls this only when no one is logged in).
 *
 * The app offers one-key login through the carrier's number-auth SDK when its check of the phone
 * allows it (the SDK answers PlatformDelegate, which clears [useLoginActivity] when it doesn't) and
 * falls back to the phone-code login of LoginActivity otherwise, with the login enter and exit animations.
 */
class PhoneAuthHelper private constructor(context: Context) {
    /** Whether one-key login may be used: true until the SDK's check of the phone fails. */
    @JvmField
    var useLoginActivity = true

    /** The carrier's number-auth SDK, answering to PlatformDelegate; asked once whether the phone can log in by its number. */
    @JvmField
    val authHelper: PhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, PlatformDelegate(this))

    init {
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    /** Opens the login page: the SDK's one-key page while it may be used, else the phone login page. */
    fun openLoginPage(context: Context) {
        if (useLoginActivity) {
            authHelper.getLoginToken(context, 5000)
            return
        }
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

        fun getInstance(context: Context): PhoneAuthHelper =
            instance ?: synchronized(this) {
                instance ?: PhoneAuthHelper(context.applicationContext).also { instance = it }
            }

        /** Opens the login page from [activity]. */
        fun show(activity: Activity) = getInstance(activity).openLoginPage(activity)

        @JvmStatic
        fun dismissLoginPage(helper: PhoneAuthHelper?) {
            helper?.dismissLoginPage()
        }
    }
}
