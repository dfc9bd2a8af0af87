/*
 * Wraps LocalViewConfiguration's value; unlike the real ViewConfiguration interface, d1 implements
 * none of its members, so callers must reach them through r.
 */
package H0;

import androidx.compose.ui.platform.ViewConfiguration;
import stubs.bind.Wrap;

/** Binding: shrunk ViewConfiguration (androidx.compose.ui.platform): a wrapper of LocalViewConfiguration's value. */
public final class d1 implements Wrap {
    public final ViewConfiguration r;

    d1(ViewConfiguration r) { this.r = r; }

    public static d1 wrap(Object v) { return v == null || v instanceof d1 ? (d1) v : new d1((ViewConfiguration) v); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
