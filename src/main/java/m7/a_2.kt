package m7

import app.motion2.stateValue

/** kind 9: the countdown animation's progress as its player reads it (the progress state's value). */
class a_2(private val kind: Int, private val state: Any?) : eb.a_2 {
    override fun invoke(): Any? = stateValue(state)
}
