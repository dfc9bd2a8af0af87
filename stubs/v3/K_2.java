package v3;

import androidx.navigation.Navigator;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.Navigator (wrapper); the files only name it (rememberNavController's vararg navigators). */
public final class K_2 implements Wrap {
    public final Navigator<?> r;

    K_2(Navigator<?> r) { this.r = r; }

    public static K_2 wrap(Navigator<?> r) { return r == null ? null : new K_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof K_2 n && n.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
