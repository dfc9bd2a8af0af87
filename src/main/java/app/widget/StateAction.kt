package app.widget

import androidx.compose.runtime.MutableState

/** Shows what [state] guards once its first frame is composed (MapContent kind 18's SideEffect). */
class StateAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
