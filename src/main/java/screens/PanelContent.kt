package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * util6 AppUtils.MotionScreen's two panels (nothing calls that screen): kind 7 the two values its derived states
 * read, side by side; kind 6 (its scope, view model, navigation and flag) composes nothing, no call telling what it holds.
 */
class PanelContent(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any? = null) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        stubs.bind.Cmp.run(composer, changed as Int) {
            if (kind == 7) Row(Modifier.padding(12.dp)) {
                Text((second as V.U0_2).value.toString(), Modifier.padding(end = 12.dp))
                Text((third as V.U0_2).value.toString())
            }
        }
        return Unit
    }
}
