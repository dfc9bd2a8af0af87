package s;

import androidx.compose.animation.EnterTransition;
import stubs.bind.Wrap;

/** Binding: androidx.compose.animation.EnterTransition; wraps a real one. a(other) = plus. */
public final class G_2 implements Wrap {
    public final EnterTransition r;

    G_2(EnterTransition r) { this.r = r; }

    public static G_2 wrap(EnterTransition t) { return new G_2(t); }

    /** plus(enter) */
    public G_2 a(Object other) { return new G_2(r.plus((EnterTransition) Wrap.un(other))); }

    @Override public Object real() { return r; }
    /**
     * Unlike EnterTransition, this also equals a bare EnterTransition holding equal data, though
     * not the reverse.
     */
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
