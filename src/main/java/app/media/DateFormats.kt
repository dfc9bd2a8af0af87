/*
 * Formats dates for display. A date in the current year shows only month and day, and any other
 * year adds a two-digit year; formatDate simply delegates to format.
 */
package app.media

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DateFormats {

    val monthDayFormatter = DateTimeFormatter.ofPattern("MM月dd日")

    val yearMonthDayFormatter = DateTimeFormatter.ofPattern("yy年MM月dd日")

    fun formatDate(date: LocalDate): String = format(date)

    fun format(date: LocalDate): String {
        return if (LocalDate.now().year != date.year) {
            yearMonthDayFormatter.format(date)
        } else {
            monthDayFormatter.format(date)
        }
    }
}
