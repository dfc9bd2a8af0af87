package app.text

/** The text checks of Kotlin's standard library that TrackMotionQuery calls under this name. */
object StringChecks {
    /** CharSequence.isBlank(): empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
