package sb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: shrunk merged holder of FlowKt / StateFlowKt / SharedFlowKt. Flows come back in the shrunk
 * wrappers the call sites name; lambdas of the recovered code go to the library as they are (eb.* and
 * SuspendLambda bodies are real FunctionNs) or through stubs.bind.Fn.
 */
public final class q_2 {
    private q_2() {}

    /** StateFlowKt.MutableStateFlow(value) */
    public static r0_2 c(Object value) { return new r0_2(StateFlowKt.MutableStateFlow(value)); }

    /** SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    public static e0_2 b(int replay, int extraBufferCapacity, Object onBufferOverflow) {
        return new e0_2(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, (BufferOverflow) Wrap.un(onBufferOverflow)));
    }

    /** FlowKt.stateIn(flow, scope, started, initialValue) */
    public static a0_2 s(Object flow, Object scope, Object started, Object initialValue) {
        return new a0_2(FlowKt.stateIn(flow(flow), (CoroutineScope) Wrap.un(scope), (SharingStarted) Wrap.un(started), initialValue));
    }

    /** FlowKt.flowOn(flow, context) */
    public static h_2 p(Object flow, Object context) {
        return new tb.n_2(FlowKt.flowOn(flow(flow), (CoroutineContext) Wrap.un(context)));
    }

    /** FlowKt.flatMapLatest(flow, transform) */
    public static tb.n_2 t(Object flow, Object transform) {
        return new tb.n_2(FlowKt.flatMapLatest(flow(flow), f2(transform)));
    }

    /**
     * FlowKt.mapLatest(flow, transform) or FlowKt.transformLatest(flow, transform), by the lambda's arity: a
     * suspend (value) lambda has arity 2, a suspend FlowCollector.(value) lambda 3. Arguments swapped: r(lambda, flow).
     */
    @SuppressWarnings("unchecked")
    public static tb.n_2 r(Object transform, Object flow) {
        Object f = Wrap.un(transform);
        int arity = f instanceof FunctionBase<?> b ? b.getArity() : f instanceof Function3 ? 3 : 2;
        if (arity == 3) {
            Function3<Object, Object, Object, Object> g = f instanceof Function3 ? (Function3<Object, Object, Object, Object>) f : Fn.f3(f);
            return new tb.n_2(FlowKt.transformLatest(flow(flow), g));
        }
        return new tb.n_2(FlowKt.mapLatest(flow(flow), f2(transform)));
    }

    /** FlowKt.distinctUntilChanged(flow) (guess) */
    public static h_2 k(Object flow) { return new tb.n_2(FlowKt.distinctUntilChanged(flow(flow))); }

    @SuppressWarnings("unchecked")
    private static Flow<Object> flow(Object f) { return (Flow<Object>) Wrap.un(f); }

    @SuppressWarnings("unchecked")
    private static Function2<Object, Object, Object> f2(Object f) {
        Object g = Wrap.un(f);
        return g instanceof Function2 ? (Function2<Object, Object, Object>) g : Fn.f2(g);
    }
}
