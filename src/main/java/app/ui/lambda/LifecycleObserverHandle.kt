package app.ui.lambda

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import stubs.bind.Wrap

/**
 * What the disposable effects of EffectFactory and ViewFactory answer, by [kind]: 18 removes the observer
 * [second] from the lifecycle of the back-stack entry [first] it was added to; 7 (the track settings' effect,
 * holding the context and the recording switch) has nothing left to undo.
 */
class LifecycleObserverHandle(private val kind: Int, private val first: Any?, private val second: Any?) :
    DisposableEffectResult {
    override fun dispose() {
        if (kind == 18) {
            (Wrap.un(first) as androidx.navigation.NavBackStackEntry).lifecycle
                .removeObserver(Wrap.un(second) as LifecycleObserver)
        }
    }
}
