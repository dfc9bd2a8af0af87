package app.map.ui

import V.X_2

/** No-arg action that toggles a boolean state and sets flags.d. */
class ToggleAction(
    private val state: X_2,
    private val flags: k1.m_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every kind runs the same body.
        state.value = !(state.value as Boolean)
        // flags.d is set on every call, whether the state became true or false.
        flags.d = true
    }
}
