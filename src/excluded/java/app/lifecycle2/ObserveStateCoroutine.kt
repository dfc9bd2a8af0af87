/*
 * Hands flow.b a StateFlowAdapter built from the scope with kind 3.
 */
package app.lifecycle2

import runtime.CollectScope
import runtime.StateFlowAdapter
import sb.h_2

internal suspend fun observeState(flow: h_2, scope: CollectScope) {
    flow.b(StateFlowAdapter(scope, 3))
}
