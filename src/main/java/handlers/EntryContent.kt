package handlers

import androidx.compose.material3.Text
import app.sport.motion.MotionViewModel

/** util6 AppUtils.MotionEntries' item (kind 5): an entry of the view model's entries, as its text. */
class EntryContent(private val kind: Int, private val viewModel: MotionViewModel) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? {
        stubs.bind.Cmp.run(composer, changed as Int) { Text(entry.toString()) }
        return Unit
    }
}
