package v3;

import androidx.navigation.NavBackStackEntry;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.NavBackStackEntry (wrapper). */
public final class i_2 implements Wrap {
    public final NavBackStackEntry r;

    /** The entry's inner state (NavBackStackEntryImpl), as far as the files use it: j = its LifecycleRegistry. */
    public final Impl h;

    i_2(NavBackStackEntry r) { this.r = r; this.h = new Impl(); }

    public final class Impl {
        public final androidx.lifecycle.y_2 j = androidx.lifecycle.y_2.wrap(r.getLifecycle());
    }

    public static i_2 wrap(NavBackStackEntry r) { return r == null ? null : new i_2(r); }

    /** A value handed in by the library: a real NavBackStackEntry becomes a v3.i_2, the rest as is. */
    public static Object in(Object o) { return o instanceof NavBackStackEntry e ? wrap(e) : o; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof i_2 e && e.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** getDestination(): a graph as v3.v_2, any other destination as is */
    public Object getB() {
        androidx.navigation.NavDestination d = r.getDestination();
        return d instanceof androidx.navigation.NavGraph g ? new v_2(g) : d;
    }

    /** getSavedStateHandle() */
    public androidx.lifecycle.Q d() { return androidx.lifecycle.Q.wrap(r.getSavedStateHandle()); }

    /** getSavedStateHandle(), the real handle, under a made-up name */
    public androidx.lifecycle.SavedStateHandle savedStateHandle() { return r.getSavedStateHandle(); }
}
