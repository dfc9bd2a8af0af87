package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import stubs.bind.Wrap

/**
 * Binding: the flow FlowKt.onStart(flow, action) returns (`action` runs on each start of collection, then
 * the upstream is collected). A Flow wrapper over the real operator.
 */
@Suppress("UNCHECKED_CAST")
class FlowWrapper(action: Any?, flow: Any?) : tb.n_2(
    (Wrap.un(flow) as Flow<Any?>).onStart(action as suspend FlowCollector<Any?>.() -> Unit))
