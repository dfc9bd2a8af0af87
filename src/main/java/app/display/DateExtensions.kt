package app.display

import java.time.LocalDateTime

/** The epoch milliseconds of this local time in the device's zone (DateUtils.toEpochMillis as an extension). */
fun LocalDateTime.toEpochMillis(): Long = DateUtils.toEpochMillis(this)
