package app.ui.recording

/** A size in sp as the text bindings take it (a TextUnit's raw long): sp(15) = 15.sp. */
object CursorUtil {
    @JvmStatic
    fun sp(value: Int): Long = Hc.b_2.J(value)
}
