package app.track3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** The initial value of a saveable state (kind 6): a state holding what [source] holds now. */
class StateReader(private val kind: Int, private val source: State<Any?>) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(source.value)
}
