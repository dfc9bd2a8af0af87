/*
 * Wraps a LifecycleStartStopEffectScope as a LifecycleOwner; lifecycle, equality and hash all come
 * from the wrapped scope.
 */
package g2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.lifecycle.compose.LifecycleStartStopEffectScope (final): a wrapper that is a LifecycleOwner. */
public final class h_2 implements LifecycleOwner, Wrap {
    public final LifecycleStartStopEffectScope r;

    h_2(LifecycleStartStopEffectScope r) { this.r = r; }

    public static h_2 wrap(Object o) {
        return o == null || o instanceof h_2 ? (h_2) o : new h_2((LifecycleStartStopEffectScope) Wrap.un(o));
    }

    @Override public Object real() { return r; }
    @Override public Lifecycle getLifecycle() { return r.getLifecycle(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
