package app.account

import app.dialog.CaptchaState
import com.iq.base.bean.CaptchaBean

/** The same captcha (picture, block, id) in another state. */
fun CaptchaBean.withState(state: CaptchaState): CaptchaBean = copy(state = state)

/** The captcha of the login and bind screens takes the slide's x through RefreshCaptcha or CaptchaAttempt. */
typealias CameraRotate = CaptchaAttempt
