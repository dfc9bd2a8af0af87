package sb

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** Binding: shrunk kotlinx.coroutines.flow.SharedFlow (guess: the files only cast to it and pass it on). */
interface b0_2 : h_2, SharedFlow<Any?> {
    /** collect never completes normally on a shared flow (SharedFlow's own contract) */
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing
}
