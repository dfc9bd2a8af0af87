/*
 * Supplies effect bodies chosen by flag, all sharing one context and one permission state. Flags 0
 * and 1 pass the resume/pause scope to LifecycleScopes.launchOnLifecycle on Dispatchers.Default,
 * with PermissionCheckJob and PermissionCheckCoroutine respectively. Each returns its own value:
 * NoopAction(2) for flag 0 and EmptyCallback for flag 1. Any other flag expects a
 * DisposableEffectScope and returns a LifecycleObserverHandle built with 7, the context and the
 * state.
 */
package app.track3

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.ui.lambda.LifecycleObserverHandle
import app.display.LifecycleScopes
import app.footprint.EmptyCallback
import app.footprint.PermissionCheckCoroutine
import android.content.Context
import kotlinx.coroutines.Dispatchers

/**
 * Effect bodies for the permission checks; [flag] selects which effect runs.
 */
internal class EffectFactory(
    private val context: Context,
    private val permissionState: MutableState<Boolean>,
    private val flag: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (flag) {
            0 -> {
                // The cast throws ClassCastException if the caller passes a scope type that
                // doesn't match the flag; flags 0 and 1 need a LifecycleResumePauseEffectScope.
                val lrc = arg as LifecycleResumePauseEffectScope
                LifecycleScopes.launchOnLifecycle(
                    lrc,
                    Dispatchers.Default,
                    PermissionCheckJob(
                        permissionState,
                        context
                    )
                )
                return NoopAction(2)
            }

            1 -> {
                val lrc = arg as LifecycleResumePauseEffectScope
                LifecycleScopes.launchOnLifecycle(
                    lrc,
                    Dispatchers.Default,
                    PermissionCheckCoroutine(
                        permissionState,
                        context
                    )
                )
                return EmptyCallback()
            }

            else -> {
                // Any flag other than 0 or 1 lands here, so the argument must be a
                // DisposableEffectScope or this cast throws.
                val scope = arg as DisposableEffectScope
                return LifecycleObserverHandle(7, context, permissionState)
            }
        }
    }
}
