package navscreens

import app.util6.AppUtils

/** The sport page's restart (kind 7): util6 AppUtils.ScreenContent again with its callback. */
class ScreenRestart(private val changed: Int, private val kind: Int, private val onNext: Function2<Any?, Any?, Unit>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, unused: Any?) =
        AppUtils.ScreenContent(onNext, composer as androidx.compose.runtime.ComposerImpl, V.b_2.D(changed or 1))
}
