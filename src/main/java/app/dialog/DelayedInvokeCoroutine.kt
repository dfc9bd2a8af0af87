/*
 * Waits 34 ms, then hands the date to onDone.
 */
package app.dialog

import kotlinx.coroutines.delay
import java.time.LocalDate

internal suspend fun delayedInvoke(onDone: (LocalDate) -> Unit, date: LocalDate) {
    delay(34L)
    onDone(date)
}
