package app.flowbase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** A flow's body that runs in a scope of its own, emitting to the collector it is given (kotlinx's scopedFlow block). */
typealias ScopedFlow = suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
