package input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap on the area around a floating box (kind 5): [shown] set false, which closes it. */
class TapHandlers(private val kind: Int, private val shown: V.X_2) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { shown.value = false }
    }
}
