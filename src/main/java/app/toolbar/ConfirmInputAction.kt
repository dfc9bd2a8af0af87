package app.toolbar

/**
 * A text page's confirm (kind 1, WatermarkContent 4: the nickname page's top bar): the keyboard goes, the trimmed text
 * goes back to the page below as "new_nickname" (as UserProfileAction reads it) and the page closes.
 */
class ConfirmInputAction(
    private val kind: Int, private val keyboard: H0.Y0_2?, private val navController: v3.m_2, private val text: W0.w_2,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        val nav = navController.r
        nav.previousBackStackEntry?.savedStateHandle?.set("new_nickname", text.a.b.trim())
        nav.popBackStack()
    }
}
