package A3;

import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import stubs.bind.Wrap;

/** Binding: androidx.paging.compose.LazyPagingItems (wrapper; not generic, the files name it raw). */
public final class d_2 implements Wrap {
    public final LazyPagingItems<Object> r;
    /**
     * the itemSnapshotList state (LazyPagingItems' `itemSnapshotList by mutableStateOf(..)`); its value is
     * read as a z3.y_2 and reads the real state, so a composition that reads it observes it
     */
    public final State<Object> c;

    @SuppressWarnings("unchecked")
    d_2(LazyPagingItems<?> r) {
        this.r = (LazyPagingItems<Object>) r;
        this.c = () -> z3.y_2.wrap(this.r.getItemSnapshotList());
    }

    /** The load states' state (MapEventHandler 0 sets it); paging-compose sets it itself, so setting it refuses. */
    public final LoadStates d = new LoadStates();

    public static final class LoadStates {
        public Object getValue() {
            throw new UnsupportedOperationException("LazyPagingItems.loadState is paging-compose's");
        }

        public void setValue(Object value) {
            throw new UnsupportedOperationException("LazyPagingItems.loadState is paging-compose's to set");
        }
    }

    public static d_2 wrap(LazyPagingItems<?> r) { return r == null ? null : new d_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof d_2 d && d.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** get(index): the item, and a load hint for it */
    public Object b(int index) { return r.get(index); }
}
