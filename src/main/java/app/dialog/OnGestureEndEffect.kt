package app.dialog

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Waits for the first pointer down, consumes it and then calls the latest callback.
 */
suspend fun AwaitPointerEventScope.OnGestureEndEffect(
    currentOnGestureEnd: State<() -> Unit>,
) {
    // Consuming the down keeps other handlers from acting on it.
    awaitFirstDown().consume()
    // Reading .value calls the newest callback.
    currentOnGestureEnd.value()
}
