/*
 * Converts between local dates, date-times and epoch values, using the system zone or the current
 * UTC offset.
 */
package app.display

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetTime
import java.time.ZoneId

object DateUtils {
    val zoneOffsetSeconds: Int = OffsetTime.now().offset.totalSeconds

    fun startOfWeek(date: LocalDate): LocalDate {
        // dayOfWeek.value is ISO-numbered with Monday as 1, so a Wednesday (3) steps back 2 days
        // to Monday.
        return date.minusDays(date.dayOfWeek.value.toLong() - 1L)
    }

    fun toUtcEpochSeconds(date: LocalDate): Long {
        val offset = OffsetTime.now().offset
        // Gives local midnight of that date as UTC seconds under the current offset. For example,
        // at UTC+8 this is the day start minus 28800 seconds.
        return date.toEpochDay() * 86400 - offset.totalSeconds
    }

    fun toLocalDateTime(instant: Instant): LocalDateTime {
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
    }

    fun toEpochMillis(time: LocalDateTime): Long {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
