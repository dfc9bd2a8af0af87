/*
 * Maps a range selection to inclusive millisecond bounds: REVIEW covers startDate through endDate,
 * a DateRangeSpec covers only its one date, and any other spec gives an empty range.
 */
package app.track3

import app.display.DateUtils
import java.time.LocalDate

// Turns the selected range into inclusive epoch-millisecond bounds.
fun DateRangeResolver(range: RangeSpec, startDate: LocalDate, endDate: LocalDate): LongRange {
    return when (range) {
        RangeSpecs.REVIEW -> {
            val startMs = DateUtils.toEpochMillis(startDate.atStartOfDay())
            // Next midnight minus 1 ms keeps the end inclusive, so the range stops at 23:59:59.999
            // on endDate.
            val endMs = DateUtils.toEpochMillis(endDate.atStartOfDay().plusDays(1)) - 1
            LongRange(startMs, endMs)
        }

        is DateRangeSpec -> {
            val startMs = DateUtils.toEpochMillis(range.date.atStartOfDay())
            val endMs = DateUtils.toEpochMillis(range.date.atStartOfDay().plusDays(1)) - 1
            LongRange(startMs, endMs)
        }

        else -> LongRange.EMPTY
    }
}
