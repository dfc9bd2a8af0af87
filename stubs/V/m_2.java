package V;

import androidx.compose.runtime.CompositionContext;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.CompositionContext (guess: the table says Composition; the
 * value is the parent context a map marker node keeps, the result of rememberCompositionContext,
 * {@link b_2#x}). Type only; wraps the real context.
 */
public final class m_2 implements Wrap {
    public final CompositionContext r;

    private m_2(CompositionContext r) { this.r = r; }

    public static m_2 wrap(CompositionContext c) { return c == null ? null : new m_2(c); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
