/*
 * Derives a display label and two navigation flags for a week, month or year period (type 0, 1 or
 * 2) containing date. Every value is computed once at construction, and several compare against
 * the current date.
 */
package app.stats2

import app.display.DateUtils
import java.time.LocalDate

data class DateInfo(
    val date: LocalDate,
    val type: Int // 0=周, 1=月, 2=年
) {
    val label: String = when (type) {
        0 -> {
            val weekStart = DateUtils.startOfWeek(date)
            // dayOfWeek runs from Monday = 1 to Sunday = 7, so this is the Sunday of date's week.
            // Example: a Wednesday (3) plus 4 days.
            val weekEnd = date.plusDays(7 - date.dayOfWeek.value.toLong())
            val yearPart = if (weekStart.year == LocalDate.now().year) "" else "${weekStart.year} "
            "$yearPart${weekStart.monthValue}/${weekStart.dayOfMonth}-${weekEnd.monthValue}/${weekEnd.dayOfMonth}"
        }
        1 -> "${date.year}/${date.monthValue}"
        else -> "${date.year}"
    }

    // 上一个周期是否仍不早于 2022 年
    val isSince2022: Boolean = when (type) {
        // The week case checks the week before the one containing date.
        0 -> DateUtils.startOfWeek(date).minusDays(7L).year >= 2022
        1 -> date.minusMonths(1).year >= 2022
        else -> date.year > 2022
    }

    /** The period (0 week, 1 month, 2 year) as MapContent's statistics counter shows it chosen. */
    val SharedCardWithInput: Int get() = type

    val isPast: Boolean = when (type) {
        // A week counts as past once its Sunday is before today.
        0 -> date.plusDays(7 - date.dayOfWeek.value.toLong()) < LocalDate.now()
        1 -> date.withDayOfMonth(1) < LocalDate.now().withDayOfMonth(1)
        else -> date.year < LocalDate.now().year
    }
}
