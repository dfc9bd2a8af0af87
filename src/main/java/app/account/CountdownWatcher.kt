/*
 * Publishes the whole seconds left until an elapsedRealtime deadline to resendCountdown, posting
 * on the main dispatcher about every 100 ms until zero or cancellation.
 */
package app.account

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

suspend fun CoroutineScope.countdownWatcher(deadline: Long, viewModel: LoginViewModel2) {
    // A zero or past deadline just resets the display to 0.
    if (deadline == 0L || deadline <= SystemClock.elapsedRealtime()) {
        launch(Dispatchers.Main) {
            viewModel.resendCountdown.value = 0
        }
        return
    }
    if (!coroutineContext.isActive) {
        return
    }
    delay(100)
    do {
        // Update every 100ms
        val remaining = deadline - SystemClock.elapsedRealtime()
        // Rounds to nearest: 1499 ms left shows 1, 400 ms shows 0 and ends the loop.
        val seconds = (remaining / 1000f).roundToInt().coerceAtLeast(0)
        launch(Dispatchers.Main) {
            viewModel.resendCountdown.value = seconds
        }
        if (seconds == 0 || !coroutineContext.isActive) {
            break
        }
        delay(100)
    } while (true)
}
