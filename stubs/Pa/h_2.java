package Pa;

import stubs.bind.Wrap;

/** Binding: shrunk kotlin.Pair; the fields a = getFirst(), b = getSecond() of the real pair it wraps. */
public final class h_2 implements Wrap {
    public final kotlin.Pair<?, ?> r;
    /** getFirst() */
    public final Object a;
    /** getSecond() */
    public final Object b;

    private h_2(kotlin.Pair<?, ?> r) { this.r = r; this.a = r.getFirst(); this.b = r.getSecond(); }

    public static h_2 wrap(kotlin.Pair<?, ?> p) { return p == null ? null : new h_2(p); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
