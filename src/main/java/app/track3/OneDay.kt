/*
 * Represents one day tab by its epoch day, deriving its LocalDate and formatted label.
 */
package app.track3

import app.media.DateFormats
import java.time.LocalDate

data class OneDay(
    val epochDay: Int
) : TabBase(epochDay) {
    val date: LocalDate = LocalDate.ofEpochDay(epochDay.toLong())
    val label: String = DateFormats.format(date)
}
