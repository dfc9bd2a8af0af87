package app.ui.recording

object UiUtils {
    @JvmStatic
    fun coerceAtLeastZero(value: Int): Int = value.coerceAtLeast(0)
}
