package app.account

import app.share.AppContextHolder
import com.iq.base.bean.CaptchaBean

/** Posts the slide captcha together with the value carried by [source]. */
internal suspend fun captchaVerify(
    viewModel: LoginViewModel,
    captcha: CaptchaBean,
    source: AppContextHolder,
) {
    // Precondition: source must be a CaptchaSource, otherwise the cast throws.
    viewModel.postSlideCaptcha(captcha, (source as CaptchaSource).value)
}
