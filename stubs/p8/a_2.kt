package p8

/** Binding: the app's theme colours under their shrunk name; a = the accent (motion.PrimaryColor), packed. */
object a_2 {
    @JvmField val a: Long = motion.PrimaryColor.value.toLong()
}
