package app.dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import com.iq.track.`BgLocationStateKt$rememberBgLocationState$1$observer$1`
import app.track4.TrackingPermissionState

/**
 * Effect bodies of the settings pages; [kind] 20: while the background location state is shown, an observer of
 * [first] (a Lifecycle) re-reads [second] (the state) each time the page resumes, and is removed with the page.
 */
class SwitchLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        scope as DisposableEffectScope
        val lifecycle = first as Lifecycle
        val observer = `BgLocationStateKt$rememberBgLocationState$1$observer$1`(second as TrackingPermissionState)
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = lifecycle.removeObserver(observer)
        }
    }
}
