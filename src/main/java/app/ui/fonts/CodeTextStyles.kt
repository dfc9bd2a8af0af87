package app.ui.fonts

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The text style of a code to copy (the unlock card's): the figures in a fixed width, bold. */
object CodeTextStyles {
    @JvmField
    val value = TextStyle(fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
}
