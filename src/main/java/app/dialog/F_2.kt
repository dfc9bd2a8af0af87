package app.dialog

import theme.NumberTextStyle

/** The app's text styles that R8 gathered here: b = the figures' number style. */
object F_2 {
    @JvmField
    val b = NumberTextStyle
}
