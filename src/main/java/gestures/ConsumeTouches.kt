package gestures

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A pointer input that takes every touch of its box (so they don't reach the boxes around it). */
object ConsumeTouches {
    @JvmField
    val handler = PointerInputEventHandler { consumeAll(this) }

    private suspend fun consumeAll(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
