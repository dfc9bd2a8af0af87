package app.share

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What a disposable effect of app.account.StateSetterLambda (kinds 4 and 6) leaves behind: when it leaves the
 * composition, [state] is cleared (kind 0: false, a flag; else null).
 */
class ShareEffect(private val kind: Int, private val state: MutableState<*>) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        (state as MutableState<Any?>).value = if (kind == 0) false else null
    }
}
