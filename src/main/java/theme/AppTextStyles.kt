package theme

/** The text styles the sport home names under this holder: number = [NumberTextStyle], its figures. */
object AppTextStyles {
    @JvmField val number = NumberTextStyle
}
