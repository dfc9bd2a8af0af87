package motion

import app.sport.motion.MotionViewModel
import app.util6.AppUtils

/** util6 AppUtils.MotionEntries' restart (kind 1): the entries again with their modifier and view model. */
class EntriesRestart(private val modifier: ui.Modifier, private val viewModel: MotionViewModel, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, unused: Any?) =
        AppUtils.MotionEntries(modifier, viewModel, composer as androidx.compose.runtime.ComposerImpl, V.b_2.D(changed or 1))
}

/** util6 AppUtils.MotionScreen's restart (kind 2): the screen again with its view model. */
class MotionScreenRestart(private val viewModel: MotionViewModel, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, unused: Any?) =
        AppUtils.MotionScreen(viewModel, composer as androidx.compose.runtime.ComposerImpl, V.b_2.D(changed or 1))
}

/** util6 AppUtils.MotionScreen's derived values (kinds 4 and 5): what the collected [state] holds now. */
class ValueReader(private val kind: Int, private val state: V.U0_2) : () -> Any? {
    override fun invoke(): Any? = state.value
}
