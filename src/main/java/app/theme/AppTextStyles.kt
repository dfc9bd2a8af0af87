package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The app's text styles. */
object AppTextStyles {
    /** Small labels beside icons (tabs, chips). */
    @JvmField
    val label = TextStyle(fontWeight = FontWeight.Medium)
}
