/*
 * Clears the given flag three seconds after it starts, unless its scope is cancelled during the
 * delay.
 */
package app.account

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetFlagAfterDelay(
    val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)
        flag.value = false
    }
}
