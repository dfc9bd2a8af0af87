package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.iq.zujimap.R

/** The app's fonts: the accent one of highlighted numbers. */
object AppFonts {
    @JvmField val accent = FontFamily(Font(R.font.style_default))
    /** The numbers of the lit-map card's counts: the accent font. */
    @JvmField val numberFamily = accent
}
