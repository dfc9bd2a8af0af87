package app.account

import com.iq.base.bean.CaptchaBean

/** Posts the slide captcha together with the value carried by [source]. */
internal suspend fun captchaVerify(
    viewModel: LoginViewModel,
    captcha: CaptchaBean,
    source: LoginAction,
) {
    // Precondition: source must be a RefreshCaptcha, otherwise the cast throws.
    viewModel.verifySlideCaptcha(captcha, (source as RefreshCaptcha).value)
}
