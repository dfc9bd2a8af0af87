package z3;

import androidx.paging.ItemSnapshotList;
import stubs.bind.Wrap;

/** Binding: androidx.paging.ItemSnapshotList (wrapper). */
public final class y_2 implements Wrap {
    public final ItemSnapshotList<?> r;

    y_2(ItemSnapshotList<?> r) { this.r = r; }

    public static y_2 wrap(ItemSnapshotList<?> r) { return r == null ? null : new y_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof y_2 s && s.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** getSize() */
    public int a() { return r.getSize(); }
}
