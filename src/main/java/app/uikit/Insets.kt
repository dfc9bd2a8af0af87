package app.uikit

import androidx.compose.foundation.layout.statusBarsPadding

/** The window inset paddings the screens take. */
object Insets {
    /** [modifier] padded below the status bar. */
    @JvmStatic fun statusBars(modifier: Any?): h0.p_2 = h0.p_2.wrap((h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier).statusBarsPadding())!!
}
