package app.dialog

/**
 * Where the slide captcha puzzle stands. A captcha fetched from the server starts IDLE.
 */
enum class CaptchaState {
    IDLE,
    WAITING,
    VERIFYING,
    SUCCESS,
    FAILED,
}
