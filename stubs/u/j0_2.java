package u;

import androidx.compose.foundation.MutatePriority;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.MutatePriority; wraps a real constant (the enum can't be extended). */
public final class j0_2 implements Wrap {
    public final MutatePriority r;

    private j0_2(MutatePriority r) { this.r = r; }

    public static j0_2 wrap(MutatePriority p) { return p == null ? null : new j0_2(p); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
