package app.backup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import stubs.bind.Cmp

/* Lambdas of WatermarkContent that no recovered file declares, written from its calls. */

/** A slider's value set (kind 9: [target] the slider's float state gets the value). */
class FloatSetterAction(private val kind: Int, private val target: V.b0_2) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        target.k((value as Number).toFloat())
        return Unit
    }
}

/** A dialog's back (kind 5) and cancel (kind 6): its shown-state [state] is cleared, the dialog closes. */
class StateFlagAction(private val kind: Int, private val state: V.X_2) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/**
 * A sheet's content (kind 9, WatermarkContent 5): its two actions, cancel ([first]) and confirm ([second]), the
 * second while [state] holds true.
 */
class SurfaceContent(
    private val kind: Int, private val first: () -> Unit, private val second: () -> Unit, private val state: V.X_2,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        Cmp.run(p1, (p2 as Number).toInt()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton({ first() }) { Text("取消") }
                TextButton({ second() }, enabled = state.value == true) { Text("确定") }
            }
        }
        return Pa.p_2.a
    }
}
