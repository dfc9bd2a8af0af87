package app.dialog

/**
 * Where the slide captcha puzzle stands. A captcha fetched from the server waits for the user's
 * slide (IDLE, also named WAITING and Pending); VERIFYING while the slide is checked, then SUCCESS
 * or FAILED. LoginViewModel2 names the states Pending, Verifying, Success and Failed.
 */
enum class CaptchaState {
    WAITING,
    VERIFYING,
    SUCCESS,
    FAILED;

    companion object {
        @JvmField val IDLE = WAITING
        @JvmField val Pending = WAITING
        @JvmField val Verifying = VERIFYING
        @JvmField val Success = SUCCESS
        @JvmField val Failed = FAILED
    }
}
