package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import stubs.bind.Fn
import stubs.bind.Wrap

/**
 * Binding: shrunk flow operator class `(flow, suspend action)` (guess: FlowKt.onEach(flow, action); the
 * action runs on each value, which then passes on unchanged). A Flow wrapper over the real operator.
 */
@Suppress("UNCHECKED_CAST")
class v_2(flow: Any?, action: Any?) : tb.n_2(
    (Wrap.un(flow) as Flow<Any?>).onEach(
        (if (action is Function2<*, *, *>) action else Fn.f2<Any?, Any?, Any?>(action)) as suspend (Any?) -> Unit))
