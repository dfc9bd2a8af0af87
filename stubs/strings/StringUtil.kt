package strings

/** Binding: kotlin.text's StringsKt (contains, isNullOrBlank) under a made-up name. */
object StringUtil {
    @JvmStatic fun contains(text: CharSequence, c: Char): Boolean = text.contains(c)

    @JvmStatic fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
