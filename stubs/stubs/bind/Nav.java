package stubs.bind;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Binding layer: a private step of the navigation library that a copy of its code calls (ScreenContentBuilder's last
 * kind, NavController.navigate's per-entry lambda): NavControllerImpl.addEntryToBackStack(node, args, entry, restored);
 * the internal content of a dialog's and a screen's destination, which the dialog host's per-entry content (MapContent
 * kinds 23 and 25) draws.
 */
public final class Nav {
    private Nav() {}

    public static void addEntryToBackStack(NavController nav, NavDestination node, Bundle args, NavBackStackEntry entry,
                                           List<NavBackStackEntry> restored) {
        try {
            Object impl = Mh.field(nav, "impl");
            Method m = impl.getClass().getDeclaredMethod("addEntryToBackStack", NavDestination.class, Bundle.class,
                    NavBackStackEntry.class, List.class);
            m.setAccessible(true);
            m.invoke(impl, node, args, entry, restored);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("NavControllerImpl.addEntryToBackStack", e);
        }
    }

    /** DialogNavigator.Destination's content (internal in the library), as the dialog host draws it. */
    public static Object dialogContent(androidx.navigation.compose.DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }

    /** ComposeNavigator.Destination's content (internal in the library), as the NavHost draws it. */
    public static Object screenContent(androidx.navigation.compose.ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
