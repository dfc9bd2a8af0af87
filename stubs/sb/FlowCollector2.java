package sb;

import stubs.bind.Co;
import stubs.bind.Wrap;

/** Binding: kotlinx.coroutines.flow.FlowCollector under a made-up name in the shrunk package (files mended half-way). */
public interface FlowCollector2 extends FlowCollector {
    /** A real collector seen as this type. */
    static FlowCollector2 of(Object c) { return c == null || c instanceof FlowCollector2 ? (FlowCollector2) c : new Of(Wrap.un(c)); }

    /** A real collector as this type: emit hands on to it. */
    final class Of implements FlowCollector2, Wrap {
        final Object r;
        Of(Object r) { this.r = r; }
        @Override public Object real() { return r; }
        @Override public Object emit(Object value, Ta.Continuation cont) { return Co.emit(r, value, cont); }
        @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
        @Override public int hashCode() { return r.hashCode(); }
    }
}
