/*
 * Waits 350 ms, then sets the state to true; if cancelled during the wait, the state is left
 * unchanged.
 */
package app.footprint2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 延迟后将状态置为 true
 */
internal suspend fun VisibilityDelayCoroutine(state: MutableState<Boolean>) {
    delay(350L)
    state.value = true
}
