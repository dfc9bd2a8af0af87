/*
 * Unless the lifecycle's state d is DESTROYED, opens a coroutineScope with an M_2 built from the
 * lifecycle and a block that runs checkAndCollect on the same flow and scope.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.M_2
import androidx.lifecycle.y_2
import coroutines.coroutineScope
import runtime.CollectScope
import sb.h_2

internal suspend fun repeatOnLifecycleCollect(scope: CollectScope, lifecycle: y_2, flow: h_2) {
    // nothing is collected once the lifecycle is destroyed
    if (lifecycle.d != Lifecycle.State.DESTROYED) {
        coroutineScope(M_2(lifecycle, { checkAndCollect(flow, scope) }, null))
    }
}
