package E0;

import androidx.compose.ui.layout.Placeable;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.ui.layout.Placeable.PlacementScope (the receiver of layout placement blocks; stubs.bind.Fn hands it in wrapped). */
public final class Y_2 implements Wrap {
    public final Placeable.PlacementScope r;

    private Y_2(Placeable.PlacementScope r) { this.r = r; }

    public static Y_2 wrap(Placeable.PlacementScope s) { return s == null ? null : new Y_2(s); }

    /** PlacementScope.placeRelative$default(scope, placeable, x, y, 0f, 4, null): placeRelative(placeable, x, y) with zIndex at its default 0f */
    public static void g(Object scope, Object placeable, int x, int y) {
        ((Placeable.PlacementScope) Wrap.un(scope)).placeRelative((Placeable) Wrap.un(placeable), x, y, 0f);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
