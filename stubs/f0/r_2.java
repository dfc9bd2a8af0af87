package f0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;
import stubs.bind.Wrap;

/**
 * Binding: shrunk SnapshotStateList (androidx.compose.runtime.snapshots.SnapshotStateList, a final class): a
 * wrapper that is a List by delegation (every read and write goes to the real snapshot list).
 */
public final class r_2<T> extends AbstractList<T> implements RandomAccess, Wrap {
    public final SnapshotStateList<T> r;

    r_2(SnapshotStateList<T> r) { this.r = r; }

    @SuppressWarnings("unchecked")
    public static <T> r_2<T> wrap(Object l) { return l == null || l instanceof r_2 ? (r_2<T>) l : new r_2<>((SnapshotStateList<T>) l); }

    @Override public T get(int index) { return r.get(index); }
    @Override public int size() { return r.size(); }
    @Override public T set(int index, T element) { return r.set(index, element); }
    @Override public void add(int index, T element) { r.add(index, element); }
    @Override public boolean add(T element) { return r.add(element); }
    @Override public T remove(int index) { return r.remove(index); }
    @Override public boolean remove(Object o) { return r.remove(o); }
    @Override public boolean contains(Object o) { return r.contains(o); }
    @Override public int indexOf(Object o) { return r.indexOf(o); }
    @Override public void clear() { r.clear(); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o == this || r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
