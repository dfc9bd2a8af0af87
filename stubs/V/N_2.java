package V;

import androidx.compose.runtime.JoinedKey;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.runtime.JoinedKey, the data key of `key(a, b) { }` (the runtime's joinKey makes one when
 * the current group's key is not one already): `new N_2(left, right)` = JoinedKey(left, right). Equal as the
 * JoinedKeys it wraps are (by left and right), so a movable group keyed by it is found again.
 */
public final class N_2 implements Wrap {
    public final JoinedKey r;

    public N_2(Object left, Object right) { this.r = new JoinedKey(left, right); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
