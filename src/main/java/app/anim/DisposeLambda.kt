package app.anim

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What the page's disposable effects undo when they leave (ScreenLambda 3, 11, 13 and 20), by [kind]:
 * 0 the watermark dialog: the unlock the user made meanwhile is handed to [a] (onUnlocked) when [b] (the unlock
 *   state) is set;
 * 4 and 5 a lifecycle resume or start effect: its observer goes and its last result runs its pause or stop part;
 * 7 a dialog route: its entry's transition completes and it leaves the list of dialogs to dispose.
 */
class DisposeLambda(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> if ((b as V.X_2).value == true) (a as Function0<*>).invoke()
            4, 5 -> {
                (a as LifecycleOwner).lifecycle.removeObserver(b as LifecycleEventObserver)
                ((c as kotlin.jvm.internal.w_2).a as g2.f_2?)?.a()
            }
            else -> {
                (a as w3.n_2).b().c(b)
                (c as f0.r_2).remove(b)
            }
        }
    }
}
