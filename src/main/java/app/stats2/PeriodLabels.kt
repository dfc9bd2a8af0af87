package app.stats2

/** The bars' labels of a week (Monday first) and of a year (its months). */
object PeriodLabels {
    @JvmField
    val week: List<String> = listOf("一", "二", "三", "四", "五", "六", "日")

    @JvmField
    val year: List<String> = (1..12).map { it.toString() }
}
