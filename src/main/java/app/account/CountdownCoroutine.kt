/*
 * Turns a countdown end time into whole-second values pushed to the login view model. Each tick is
 * launched on the main dispatcher in the given scope, and an end time that is zero or already past
 * launches the finish block instead.
 */
package app.account

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Reports the seconds left until [endTime] (elapsed-realtime millis) every 100 ms on the main thread.
 */
class CountdownCoroutine(
    @JvmField val imageFile: CoroutineScope,
    private val adapter: LoginViewModel
) : suspend (Long) -> Unit {
    override suspend operator fun invoke(endTime: Long) {
        // Zero means there is no countdown, so it goes straight to the finish block, as an expired
        // time does.
        if (endTime == 0L || endTime <= SystemClock.elapsedRealtime()) {
            imageFile.launch(Dispatchers.Main, block = CountdownFinishedCoroutine(adapter))
            return
        }
        if (!imageFile.isActive) {
            return
        }
        delay(100L)
        while (true) {
            // Rounds to the nearest second, so 1450 ms left gives 1 and 1550 ms gives 2.
            var seconds = ((endTime - SystemClock.elapsedRealtime()) / 1000.0f).roundToInt()
            if (seconds < 0) {
                seconds = 0
            }
            imageFile.launch(Dispatchers.Main, block = CountdownTickCoroutine(adapter, seconds))
            // A zero tick is the last one, and no separate finish block is launched on this path.
            if (seconds == 0 || !imageFile.isActive) {
                return
            }
            delay(100L)
        }
    }
}
