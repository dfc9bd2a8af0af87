package E0;

import androidx.compose.ui.layout.LayoutCoordinates;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.layout.LayoutCoordinatesKt; g(c) = findRootCoordinates(c). */
public final class h0_2 {
    private h0_2() {}

    /** LayoutCoordinatesKt.findRootCoordinates(c), as t_2 */
    public static t_2 g(Object c) {
        // Each call wraps the root in a new t_2, so two results compare equal through equals but
        // not by identity, unlike the library, which returns the root coordinates themselves.
        return new t_2(androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates((LayoutCoordinates) Wrap.un(c)));
    }
}
