package sb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import stubs.bind.Wrap;

/** Binding: kotlinx.coroutines.flow.FlowKt under a made-up name in the shrunk package (files mended half-way). */
public final class FlowBuilder {
    private FlowBuilder() {}

    /** FlowKt.flowOn(flow, context) */
    @SuppressWarnings("unchecked")
    public static FlowCollector flowOn(Object flow, Object context) {
        return FlowCollector.ofFlow(FlowKt.flowOn((kotlinx.coroutines.flow.Flow<Object>) Wrap.un(flow), (CoroutineContext) Wrap.un(context)));
    }

    /** StateFlowKt.MutableStateFlow(value) */
    public static Flow2 stateOf(Object value) {
        return new Flow2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }

    /** A real MutableStateFlow as Flow2. */
    @SuppressWarnings("unchecked")
    public static Flow2 of(Object flow) {
        return flow instanceof Flow2 ? (Flow2) flow : new Flow2((kotlinx.coroutines.flow.MutableStateFlow<Object>) Wrap.un(flow));
    }

    /** FlowKt.mapLatest(flow, transform): the arguments swapped, the transform a suspend (T) -> R */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ChannelFlowCollector mapLatest(Object transform, Object flow) {
        return new ChannelFlowCollector(FlowKt.mapLatest((kotlinx.coroutines.flow.Flow<Object>) Wrap.un(flow),
                (kotlin.jvm.functions.Function2) transform));
    }

    /** FlowKt.stateIn(flow, scope, started, initialValue) */
    @SuppressWarnings("unchecked")
    public static StateStream stateIn(Object flow, Object scope, Object started, Object initialValue) {
        return new StateStream(FlowKt.stateIn((kotlinx.coroutines.flow.Flow<Object>) Wrap.un(flow),
                (kotlinx.coroutines.CoroutineScope) Wrap.un(scope), (kotlinx.coroutines.flow.SharingStarted) Wrap.un(started), initialValue));
    }
}
