/*
 * Re-runs the permission check for each enabledFlow value; collectLatest cancels the previous run
 * first.
 */
package app.track.locate

import app.context.AppContext
import kotlinx.coroutines.flow.collectLatest

class StartPermissionCoroutine {

    suspend fun run() {
        AppContext.enabledFlow.collectLatest { enabled ->
            PermissionCheckCoroutine(enabled).run()
        }
    }
}
