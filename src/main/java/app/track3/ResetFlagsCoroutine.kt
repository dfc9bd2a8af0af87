/*
 * Waits one second, then sets both flags to true, first before second.
 */
package app.track3

import kotlinx.coroutines.delay

internal class ResetFlagsCoroutine(
    private val first: V.X_2,
    private val second: V.X_2,
){
    internal suspend operator fun invoke(){
        delay(1000)
        first.setValue(true)
        second.setValue(true)
    }

}
