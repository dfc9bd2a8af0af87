/*
 * Implements one Flow whose collect behaviour is picked by kind, with source holding that kind's
 * input. The input is a flow to relay through MappingCollector, an array of flows to combine,
 * values to emit, a flow-builder block, or a ScopedFlow run inside coroutineScope. b starts
 * collect on a caller-supplied continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.area

import app.combine.CombineTransform
import app.backup.StateMapper as MappingCollector
import app.flowbase.ScopedFlow
import app.flowinternal.ScopedFlowBlock
import app.runtime.ArrayFactory
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.combineInternal

class FlowCollectorWrapper(private val kind: Int, private val source: Any?) : Flow<Any?> {

    /**
     * A bare builder block is stored under kind 5.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(5, block)

    /** collect([collector]) with an explicit continuation: the call form of the recovered Java flows (RouteFlow). */
    @Suppress("UNCHECKED_CAST")
    fun b(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // source must have the type its kind casts to; a mismatch throws ClassCastException only
        // when collect runs.
        when (kind) {
            0 -> {
                (source as Flow<Any?>).collect(MappingCollector(collector, 11))
            }
            1 -> {
                val flows = source as Array<Flow<Any?>>
                // Combines every flow in the array through combineInternal, with ArrayFactory(10,
                // flows) and CombineTransform(3, null, 3) supplying the array factory and the
                // transform.
                collector.combineInternal(flows, ArrayFactory(10, flows), CombineTransform(3, null, 3))
            }
            2 -> {
                // 依次发出数组中的每个元素
                for (element in source as Array<*>) {
                    collector.emit(element)
                }
            }
            3 -> {
                // Emits source exactly once, even when it is null.
                collector.emit(source)
            }
            4 -> {
                (source as Flow<Any?>).collect(MappingCollector(collector, 18))
            }
            5 -> {
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
            else -> {
                coroutineScope(ScopedFlowBlock(source as ScopedFlow, collector, null))
            }
        }
    }
}
