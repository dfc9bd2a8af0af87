/*
 * Sets the flag to true after a 350 ms wait, and does nothing if it is already true.
 */
package app.motion

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagSetter(private val flag: MutableState<Boolean>) {
    suspend fun setAfterDelay() {
        if (!flag.value) {
            delay(350L)
            flag.value = true
        }
    }
}
