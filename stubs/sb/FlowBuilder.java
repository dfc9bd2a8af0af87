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
}
