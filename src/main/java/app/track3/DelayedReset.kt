/*
 * Waits 100 ms and then sets the flag to false; cancelling during the wait leaves the flag
 * unchanged.
 */
package app.track3

import kotlinx.coroutines.delay
import V.ComposerState

internal suspend fun delayedReset(flag: ComposerState) {
    delay(100)
    flag.setValue(false)
}
