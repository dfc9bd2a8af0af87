/*
 * Keeps the press start time in timeSync for the length of one gesture, from the first unconsumed
 * down until the pointer is lifted or the gesture is cancelled.
 */
package app.motion2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * 按下时记录当前时间，抬起或取消后清零
 */
suspend fun AwaitPointerEventScope.timeSync(timeSync: MutableLongState) {
    awaitFirstDown(requireUnconsumed = true).consume()
    val currentTimeMillis = System.currentTimeMillis()
    timeSync.longValue = currentTimeMillis
    // Consumes the up so outer handlers skip it, and is null on cancel.
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    timeSync.longValue = 0L
}
