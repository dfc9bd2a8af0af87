package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import stubs.bind.Wrap

/**
 * Binding: shrunk flow operator class `(flow, suspend action)` of FlowKt.onCompletion: the action runs
 * with the failure (or null) once the flow completes. A Flow wrapper over the real operator.
 */
@Suppress("UNCHECKED_CAST")
class t_2(flow: Any?, action: Any?) : tb.n_2(
    (Wrap.un(flow) as Flow<Any?>).onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit))
