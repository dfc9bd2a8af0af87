package app.captcha

import com.iq.base.bean.CaptchaBean

/** The slide captcha in a dialog (ActionHandler kind 12): the login's captcha dialog (app.account.CaptchaDialog). */
object CaptchaDialogs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CaptchaDialog(captcha: CaptchaBean, onDismiss: Function0<*>, onSlide: Function1<*, *>, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            app.account.CaptchaDialog(captcha, { (onSlide as (Int) -> Any?)(it) }) { onDismiss() }
        }
}
