/*
 * Calls moveTo(0) on target when run as a coroutine; scope is unused.
 */
package app.area

import app.lambda.Point2
import kotlinx.coroutines.CoroutineScope

class RefreshSuspend(val target: Point2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target.moveTo(0)
    }
}
