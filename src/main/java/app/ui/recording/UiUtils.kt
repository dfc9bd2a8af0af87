package app.ui.recording

object UiUtils {
    @JvmStatic
    fun coerceAtLeastZero(value: Int): Int = value.coerceAtLeast(0)

    /** [value] brought into [min]..[max] (the wheel date picker keeps a picked day in its range). */
    @JvmStatic
    fun <T : Comparable<T>> coerceInComparable(value: T, min: T, max: T): T = value.coerceIn(min, max)

    /** [value] brought into [min]..[max] (a retry's wait). */
    @JvmStatic
    fun coerceInLong(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
