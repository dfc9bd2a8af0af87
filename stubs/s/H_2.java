package s;

import androidx.compose.animation.ExitTransition;
import stubs.bind.Wrap;

/** Binding: androidx.compose.animation.ExitTransition; wraps a real one. b = ExitTransition.None; a(other) = plus. */
public final class H_2 implements Wrap {
    public static final H_2 b = new H_2(ExitTransition.Companion.getNone());
    public final ExitTransition r;

    H_2(ExitTransition r) { this.r = r; }

    public static H_2 wrap(ExitTransition t) { return new H_2(t); }

    /** plus(exit) */
    public H_2 a(Object other) { return new H_2(r.plus((ExitTransition) Wrap.un(other))); }

    @Override public Object real() { return r; }
    /**
     * Unlike ExitTransition, this also equals a bare ExitTransition holding equal data, though not
     * the reverse.
     */
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
