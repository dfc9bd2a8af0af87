/*
 * Suspends until `source.c()` returns, and only then passes the fixed target to the callback.
 */
package app.sport.motion

import motion.TargetInfo
import S.Y1_2

class DelayedInvokeCoroutine(
    private val source: Y1_2,
    private val callback: (TargetInfo) -> Unit,
    private val target: TargetInfo,
) {
    suspend operator fun invoke() {
        source.c()
        callback(target)
    }
}
