package app.map.track

import kotlinx.coroutines.delay

/** Waits 20 ms, then sets the state to true. */
suspend fun showAfterDelay(visible: V.X_2) {
    // If the caller is cancelled during the delay, the state is left unchanged.
    delay(20L)
    visible.setValue(true)
}
