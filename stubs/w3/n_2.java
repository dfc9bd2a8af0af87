package w3;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.navigation.compose.DialogNavigator (likely: the files add the dialog's entry to a list and,
 * on dispose, mark its transition complete and remove it, as the dialog host does). A wrapper; b() = getState()
 * (protected in Navigator), seen through what the files call on it: c(entry) = markTransitionComplete(entry), which
 * DialogNavigator.onTransitionComplete does.
 */
public final class n_2 implements Wrap {
    public final DialogNavigator r;

    n_2(DialogNavigator r) { this.r = r; }

    public static n_2 wrap(Object o) { return o == null || o instanceof n_2 ? (n_2) o : new n_2((DialogNavigator) Wrap.un(o)); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }

    /** getState() */
    public State b() { return new State(); }

    /** Binding: the navigator's NavigatorState, as far as the files use it. */
    public final class State {
        /** NavigatorState.markTransitionComplete(entry) (through DialogNavigator.onTransitionComplete) */
        public void c(Object entry) { r.onTransitionComplete$navigation_compose_release((NavBackStackEntry) Wrap.un(entry)); }
    }
}
