package app.map.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Sets the flag to true after a short delay.
class DelayedVisibilityTask(
    val visible: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the 300 ms wait, the flag stays unchanged.
        delay(300L)
        visible.value = true
    }
}
