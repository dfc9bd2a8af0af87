/*
 * Turns a picked year, month or day number into a date near base, clamps it to min..max, and
 * passes it to onSelected; kind picks the field.
 */
package app.dialog

import java.time.LocalDate
import app.ui.recording.UiUtils

class DateSelectionCallback(
    val base: LocalDate,
    val min: LocalDate,
    val max: LocalDate,
    val onSelected: (LocalDate) -> Unit,
    val kind: Int
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        when (kind) {
            0 -> {
                // Shifts by the difference, so base year 2020 with value 2023 adds 3 years and
                // keeps the month and day.
                val newYear = base.plusYears(value.toLong() - base.year)
                val clamped = UiUtils.coerceInComparable(newYear, min, max)
                onSelected(clamped)
            }
            1 -> {
                val newMonth = base.plusMonths(value.toLong() - base.monthValue)
                val clamped = UiUtils.coerceInComparable(newMonth, min, max)
                onSelected(clamped)
            }
            else -> {
                // Any kind besides 0 and 1 sets the day: day 10 with value 31 adds 21 days, and in
                // a 30-day month that spills into the next month before clamping.
                val newDay = base.plusDays(value.toLong() - base.dayOfMonth)
                val clamped = UiUtils.coerceInComparable(newDay, min, max)
                onSelected(clamped)
            }
        }
    }
}
