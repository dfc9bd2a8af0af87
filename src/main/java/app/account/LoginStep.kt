package app.account

/**
 * Where a login or a phone binding stands. LoginViewModel names the steps IDLE, LOADING (a request
 * runs), CAPTCHA_READY (a slide captcha is up), LOGGED_IN and NEED_PHONE (logged in through a
 * platform, with no phone on the account). LoginViewModel2 (bind phone) names the same steps Idle,
 * Loading, Success (its captcha is up) and Completed (the phone is bound); AccountStateNavigator
 * names them through [LoginSteps].
 */
enum class LoginStep {
    IDLE,
    LOADING,
    CAPTCHA_READY,
    LOGGED_IN,
    NEED_PHONE;

    companion object {
        @JvmField val Idle = IDLE
        @JvmField val Loading = LOADING
        @JvmField val Success = CAPTCHA_READY
        @JvmField val Completed = LOGGED_IN
    }
}

/** The steps the login screen reacts to, as AccountStateNavigator names them. */
object LoginSteps {
    @JvmField val Idle = LoginStep.IDLE
    @JvmField val LoggedIn = LoginStep.LOGGED_IN
    @JvmField val NeedBindPhone = LoginStep.NEED_PHONE
}

/** A login screen's state as RouteLambda 18 and 23 (the delays of transitions no drawn screen uses) take it. */
typealias LoginState = Any
