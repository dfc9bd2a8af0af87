package app.util3

import androidx.compose.ui.Modifier

/** The app's throttled click (a.a_2.P) under the name the unlock card calls it by; a real Modifier back. */
object ClickableHelper {
    @JvmStatic
    fun clickableWithLabel(modifier: Modifier, tag: String, intervalMs: Long, flag: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        h0.p_2.un(a.a_2.P(modifier, tag, intervalMs, flag, onClick, mask))
}
