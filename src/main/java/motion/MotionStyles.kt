package motion

/** The sport lists' styles: a chosen sport's border colour (the app's green), as a raw long. */
object MotionStyles {
    @JvmField val selectedBorder: Long = PrimaryColor.value.toLong()
}
