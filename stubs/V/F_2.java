package V;

import androidx.compose.runtime.DisposableEffectScope;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.runtime.DisposableEffectScope (type only: the receiver of DisposableEffect bodies). Wraps the real scope. */
public final class F_2 implements Wrap {
    public final DisposableEffectScope r;

    private F_2(DisposableEffectScope r) { this.r = r; }

    public static F_2 wrap(DisposableEffectScope s) { return s == null ? null : new F_2(s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
