package typography

import theme.NumberTextStyle

/** The style of a figure in a card (the review card's start and end): the number style. */
object NumberStyles {
    @JvmField
    val value = NumberTextStyle
}
