package app.theme

import androidx.compose.ui.graphics.Color

/** The light theme's colours that track3 ItemTitleText names: an icon's tint, the dark grey of the app's text. */
object ColorsLight {
    val iconTint = Color(0xFF333333)
}
