package screens

import motion.Motion

/**
 * The sport page's state lambdas (util6 AppUtils.ScreenContent): kind 17 whether the sport shown ([state]) has a
 * goal (running, walking and riding: types 0 to 2), so the goal button shows; kind 18 the type picker closed.
 */
class StateReader(private val kind: Int, private val state: V.U0_2) : eb.a_2 {
    override fun invoke(): Any {
        if (kind == 17) return (state.value as Motion).type in 0..2
        (state as V.X_2).value = false
        return Unit
    }
}

/** util6 AppUtils.RememberedStateContent's restart (kind 13): it again with its action and toggle. */
class RestartAction(private val changed: Int, private val kind: Int, private val callback: Any?, private val toggle: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, unused: Any?) = app.util6.AppUtils.RememberedStateContent(
        callback as eb.a_2, toggle as toggles.Toggle, composer as androidx.compose.runtime.ComposerImpl, V.b_2.D(changed or 1))
}
