package sb;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import stubs.bind.Co;
import stubs.bind.Wrap;

/**
 * Binding: the flow FlowKt.onEach(flow, action) makes, under a made-up name (files mended half-way):
 * `new TransformedFlow(flow, action)`. The action (a recovered suspend body) gets its continuation as
 * a Ta.Resumable.
 */
public final class TransformedFlow implements FlowCollector, Wrap {
    final Object r;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TransformedFlow(Object flow, Object action) {
        Function2 each = (value, cont) -> ((Function2<Object, Object, Object>) action).invoke(value, Ta.Resumable.of(cont));
        r = FlowKt.onEach((kotlinx.coroutines.flow.Flow<Object>) Wrap.un(flow), each);
    }

    @Override public Object real() { return r; }
    @Override public Object collect(FlowCollector2 collector, Ta.Continuation cont) { return Co.collect(r, collector, cont); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
