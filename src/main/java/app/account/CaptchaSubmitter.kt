package app.account

import com.iq.base.bean.CaptchaBean

/**
 * Submits the solved captcha together with the value read from the callback.
 */
suspend fun LoginViewModel2.captchaSubmitter(captcha: CaptchaBean, callback: Engine2) {
    // The callback must be a CameraRotate; any other Engine2 throws ClassCastException.
    val rotation = (callback as CameraRotate).rotation
    submitSlideCaptcha(captcha, rotation)
}
