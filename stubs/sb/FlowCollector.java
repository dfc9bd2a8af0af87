package sb;

import kotlin.coroutines.Continuation;
import stubs.bind.Co;
import stubs.bind.Wrap;

/**
 * Binding: kotlinx.coroutines.flow.FlowCollector under the shrunk package with its real name (files mended half-way),
 * which those files also use for kotlinx.coroutines.flow.Flow (TrackFlowDelegate implements its collect, TrackPointViewModel
 * holds flows in it). So it is both: a collector implements {@code emit(value, continuation)}, a flow
 * {@code collect(collector, continuation)}; the real emit and collect hand on to them.
 */
public interface FlowCollector extends kotlinx.coroutines.flow.Flow<Object>, kotlinx.coroutines.flow.FlowCollector<Object>, DataStream {
    /** collect(collector), for values that are flows */
    default Object collect(FlowCollector2 collector, Ta.Continuation cont) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a flow");
    }

    /** emit(value), for values that are collectors */
    default Object emit(Object value, Ta.Continuation cont) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a collector");
    }

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> cont) {
        return collect(FlowCollector2.of(collector), Co.cont2(cont));
    }

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> cont) {
        return emit(value, Co.cont2(cont));
    }

    /** A real collector seen as this type. */
    static FlowCollector of(Object c) { return FlowCollector2.of(c); }

    /** A real flow seen as this type. */
    static FlowCollector ofFlow(Object f) { return f == null || f instanceof FlowCollector ? (FlowCollector) f : new OfFlow(Wrap.un(f)); }

    /** A real flow as this type. */
    final class OfFlow implements FlowCollector, Wrap {
        final Object r;
        OfFlow(Object r) { this.r = r; }
        @Override public Object real() { return r; }
        @Override public Object collect(FlowCollector2 collector, Ta.Continuation cont) { return Co.collect(r, collector, cont); }
        @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
        @Override public int hashCode() { return r.hashCode(); }
    }
}
