package app.account

/** What the bind-phone screen asks of LoginViewModel2.handleEvent. */
interface CaptchaEvent

/** The captcha callback as CaptchaSubmitter names the bind-phone events. */
typealias Engine2 = CaptchaEvent

/** Reset to idle, ask for a code (the captcha comes first), bind with the code. */
enum class CountryAction : CaptchaEvent { Reset, Lookup, Locale }

/** The x the slide captcha's block was let go at, in the picture's dp. */
data class CaptchaAttempt(val x: Int) : CaptchaEvent {
    /** the same x, as CaptchaSubmitter reads it */
    val rotation: Int get() = x
}
