package app.track4

import java.time.LocalDate

/**
 * JvmField lets Java read START_DATE as a plain static field.
 */
object TrackStartDates {
    /**
     * Start date: 2022-01-01
     */
    @JvmField
    val START_DATE: LocalDate = LocalDate.of(2022, 1, 1)

    /** The first day the day pages go back to. */
    @JvmStatic
    val firstDay: LocalDate get() = START_DATE
}
