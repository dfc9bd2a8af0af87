package v3;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.NavBackStackEntry under a made-up name: savedStateHandle() = getSavedStateHandle(). */
public final class BackStackEntry implements Wrap {
    public final NavBackStackEntry r;

    BackStackEntry(NavBackStackEntry r) { this.r = r; }

    /**
     * A null entry gives null, not a wrapper around null.
     */
    public static BackStackEntry wrap(NavBackStackEntry r) { return r == null ? null : new BackStackEntry(r); }

    @Override public Object real() { return r; }

    public SavedStateHandle savedStateHandle() { return r.getSavedStateHandle(); }
}
