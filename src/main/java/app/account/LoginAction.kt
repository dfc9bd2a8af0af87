package app.account

/**
 * What the login screen asks of LoginViewModel.onAction. RESET goes back to idle (also when a
 * platform login is cancelled), CANCEL holds the loading step while a platform login runs,
 * REQUEST_CODE sends the SMS code, VALIDATE_COUNTRY logs in with the code, SubmitSmsCode carries
 * the platform's user to log in with; UpdateCountryCode and RefreshCaptcha (the slide's x) are the
 * other two.
 */
sealed class LoginAction {
    object RESET : LoginAction()
    object CANCEL : LoginAction()
    object REQUEST_CODE : LoginAction()
    object VALIDATE_COUNTRY : LoginAction()

    /** The platform's user (the share SDK's answer to a login), sent to the server as is. */
    data class SubmitSmsCode(val value: Map<String, String>) : LoginAction()

    companion object {
        /** The login button's action (StepAction 6): log in with the code. */
        @JvmField val SUBMIT = VALIDATE_COUNTRY
    }
}

/** The x the slide captcha's block was let go at, in the picture's dp (0 at the left edge). */
data class RefreshCaptcha(val value: Int) : LoginAction()

/** A selected index, as FormFieldUpdater's third kind hands it to LoginViewModel.onAction. */
data class SelectIndex(val index: Int) : LoginAction()

/** The login page's events as the flow collectors name them (collectLoginFlow, EventCollector). */
typealias LoginUiEvent = LoginAction

/** The login actions as ScreenContentBuilder names them: ShowLoading holds the loading step while a platform login runs. */
object LoginEvents {
    @JvmField val ShowLoading = LoginAction.CANCEL
}
