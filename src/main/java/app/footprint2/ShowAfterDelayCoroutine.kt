/*
 * Sets the flag to true after 350 ms, unless the coroutine is cancelled while it waits.
 */
package app.footprint2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 先暂停一段时间再显示
 */
suspend fun showAfterDelayCoroutine(showingContent: MutableState<Boolean>) {
    delay(350L)
    showingContent.value = true
}
