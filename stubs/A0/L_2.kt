package A0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import stubs.bind.Wrap

/** Binding: androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt; a = pointerInput(modifier, key1, handler). */
object L_2 {
    @JvmStatic
    fun a(modifier: Any?, key1: Any?, handler: PointerInputEventHandler): h0.p_2 =
        h0.p_2.wrap((h0.p_2.un(modifier) ?: Modifier).pointerInput(Wrap.un(key1), handler))
}
