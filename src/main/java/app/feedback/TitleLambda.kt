package app.feedback

/**
 * TopBarContent 3's back button (the top bar over the feedback form): the keyboard [keyboard] shows goes, then the
 * page closes through [navigator]; [kind] 0 is the one recovered use.
 */
class TitleLambda(private val keyboard: H0.ThemeColors?, private val navigator: v3.ShareCallback, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        keyboard?.r?.hide()
        navigator.popBackStack()
        return Unit
    }
}
