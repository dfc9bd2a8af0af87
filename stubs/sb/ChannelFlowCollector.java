package sb;

import stubs.bind.Co;
import stubs.bind.Wrap;

/** Binding: the flow mapLatest makes (kotlinx ChannelFlowTransformLatest) under a made-up name (files mended half-way). */
public final class ChannelFlowCollector implements FlowCollector, Wrap {
    final Object r;
    ChannelFlowCollector(Object r) { this.r = r; }
    @Override public Object real() { return r; }
    @Override public Object collect(FlowCollector2 collector, Ta.Continuation cont) { return Co.collect(r, collector, cont); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
