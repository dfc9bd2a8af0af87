package typography

import theme.NumberTextStyle

/** The sports screens' text styles: the figures' number style. */
object TextStyles {
    @JvmField
    val number = NumberTextStyle
}
