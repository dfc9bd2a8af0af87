package app.lambda

import androidx.compose.runtime.DisposableEffectResult

/** A sheet's shown-state while it is composed (kind 6, WatermarkContent 5): [state] true, false again once it leaves. */
class DisposableEffectAction(private val kind: Int, private val state: V.X_2) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        state.value = true
        return object : DisposableEffectResult {
            override fun dispose() {
                state.value = false
            }
        }
    }
}
