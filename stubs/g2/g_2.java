/*
 * Wraps a LifecycleResumePauseEffectScope as a LifecycleOwner; lifecycle, equality and hash all
 * come from the wrapped scope.
 */
package g2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.lifecycle.compose.LifecycleResumePauseEffectScope (final): a wrapper that is a LifecycleOwner. */
public final class g_2 implements LifecycleOwner, Wrap {
    public final LifecycleResumePauseEffectScope r;

    g_2(LifecycleResumePauseEffectScope r) { this.r = r; }

    public static g_2 wrap(Object o) {
        return o == null || o instanceof g_2 ? (g_2) o : new g_2((LifecycleResumePauseEffectScope) Wrap.un(o));
    }

    @Override public Object real() { return r; }
    @Override public Lifecycle getLifecycle() { return r.getLifecycle(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
