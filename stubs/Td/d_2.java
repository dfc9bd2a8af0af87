package Td;

import retrofit2.Call;
import stubs.bind.Wrap;

/** Binding: retrofit2.Call (wrapper); the files only name it (Callback parameters). */
public final class d_2 implements Wrap {
    public final Call<?> r;

    d_2(Call<?> r) { this.r = r; }

    public static d_2 wrap(Call<?> r) { return r == null ? null : new d_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof d_2 c && c.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
