/*
 * Implements one Flow whose collect behaviour is picked by an integer type. Each branch casts
 * source and extra to its own upstream and helper and forwards collection to them. Most types wrap
 * the downstream collector in an adapter built from extra. Type 5 re-collects the upstream after
 * failures while a predicate allows it, and type 7 collects until its own condition collector
 * aborts. Type 9 combines an array of flows through a transform, and any value not matched falls
 * to a SharedFlow branch. A source that does not fit its type fails with ClassCastException only
 * when collect runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.map.track

import app.track3.ChannelFlowAction
import app.track3.LoadCollectedTracks
import app.track3.MapViewModel
import app.track3.TrackSummaryProvider
import app.area.MapViewModel as AreaMapViewModel
import app.backup.StateMapper
import app.coroutine3.MapFlowCollector
import app.coroutine3.SwitchingSuspendLambda
import app.flow.CollectCondition
import app.motion2.MotionViewModel
import app.retry.RetryPredicate
import app.ui.graphics.SuspendLambdaDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.coroutineContext

class FlowOperator : Flow<Any?> {
    /**
     * Selects the branch in collect. Source and extra are untyped and are cast separately in each
     * branch.
     */
    @JvmField val type: Int
    @JvmField val source: Any?
    @JvmField val extra: Any?

    constructor(source: Flow<Any?>, extra: Any?, type: Int) {
        this@FlowOperator.type = type
        this@FlowOperator.source = source
        this@FlowOperator.extra = extra
    }

    /**
     * Builds the combine variant, with source holding the flow array and extra the transform.
     */
    constructor(flows: Array<Flow<Any?>>, transform: Function<Any?>) {
        this@FlowOperator.type = 9
        this@FlowOperator.source = flows
        this@FlowOperator.extra = transform
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this@FlowOperator.type) {
            0 -> (this@FlowOperator.source as StateFlow<Any?>).collect(
                SuspendLambdaDispatcher(3, collector, this@FlowOperator.extra as MapTrackViewModel)
            )
            1 -> (this@FlowOperator.source as StateFlow<Any?>).collect(
                TrackSummaryProvider(collector, this@FlowOperator.extra as MapViewModel, 0)
            )
            2 -> (this@FlowOperator.source as ChannelFlowAction).collect(
                TrackSummaryProvider(collector, this@FlowOperator.extra as MapViewModel, 1)
            )
            3 -> (this@FlowOperator.source as Flow<Any?>).collect(
                StateMapper(collector, this@FlowOperator.extra as MapViewModel)
            )
            4 -> (this@FlowOperator.source as Flow<Any?>).collect(
                SuspendLambdaDispatcher(7, collector, this@FlowOperator.extra as AreaMapViewModel)
            )
            5 -> {
                // 上游出错时由谓词决定是否重试，attempt 为已重试次数
                var attempt = 0L
                while (true) {
                    // catchImpl collects the upstream into collector and returns the upstream
                    // exception, or null when the upstream completed normally, which ends
                    // collection. Each pass collects source again from the start.
                    val cause = (this@FlowOperator.source as MapFlowCollector).catchImpl(collector) ?: return
                    // attempt is 0 on the first failure, so a predicate allowing attempt < 3
                    // permits three retries before the cause is rethrown.
                    if (!(this@FlowOperator.extra as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                        throw cause
                    }
                    attempt++
                }
            }
            6 -> {
                val flag = kotlin.jvm.internal.r_2()
                (this@FlowOperator.source as tb.n_2).collect(
                    SwitchingSuspendLambda(flag, collector, this@FlowOperator.extra as sb.n0_2)
                )
            }
            7 -> {
                val conditionCollector =
                    SuspendLambdaDispatcher(12, this@FlowOperator.extra as CollectCondition, collector)
                // An AbortFlowException whose owner is this collector means the condition ended
                // collection on purpose. An abort owned by any other collector propagates.
                try {
                    (this@FlowOperator.source as Flow<Any?>).collect(conditionCollector)
                } catch (e: AbortFlowException) {
                    // 只有被自身的收集器中止时才正常结束
                    if (e.owner !== conditionCollector) throw e
                    // Still throws if the coroutine was cancelled meanwhile, so an intended abort
                    // does not hide a cancellation.
                    coroutineContext.ensureActive()
                }
            }
            8 -> (this@FlowOperator.source as Flow<Any?>).collect(
                SuspendLambdaDispatcher(13, collector, this@FlowOperator.extra as LoadCollectedTracks)
            )
            // Emits only after every flow in source has emitted once, then again on each new
            // value, with the latest value of every flow.
            9 -> collector.combineInternal(
                this@FlowOperator.source as Array<Flow<Any?>>,
                sb.W_2.a as () -> Array<Any?>?,
                sb.V_2(null, this@FlowOperator.extra) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
            )
            else -> (this@FlowOperator.source as SharedFlow<Any?>).collect(
                SuspendLambdaDispatcher(19, collector, this@FlowOperator.extra as MotionViewModel)
            )
        }
    }
}
