/*
 * Collects store.motionFlow and passes each value to an AccountAction built from 1 and the
 * callback; the scope argument is unused.
 */
package app.area

import app.account.AccountAction
import app.share.ShareCallback
import kotlinx.coroutines.CoroutineScope

class FetchMotionSuspend(
    val store: AreaViewModel,
    val callback: ShareCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.motionFlow.collect(AccountAction(1, callback))
    }
}
