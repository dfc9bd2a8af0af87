package f0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;
import stubs.bind.Wrap;

/**
 * Binding: shrunk SnapshotStateList (androidx.compose.runtime.snapshots.SnapshotStateList, a final class): a
 * wrapper that is a List by delegation (every read and write goes to the real snapshot list). Not generic: the
 * Kotlin files name it raw (4 uses against 1 generic).
 */
public final class r_2 extends AbstractList<Object> implements RandomAccess, Wrap {
    public final SnapshotStateList<Object> r;

    r_2(SnapshotStateList<Object> r) { this.r = r; }

    @SuppressWarnings("unchecked")
    public static r_2 wrap(Object l) { return l == null || l instanceof r_2 ? (r_2) l : new r_2((SnapshotStateList<Object>) l); }

    @Override public Object get(int index) { return r.get(index); }
    @Override public int size() { return r.size(); }
    @Override public Object set(int index, Object element) { return r.set(index, element); }
    @Override public void add(int index, Object element) { r.add(index, element); }
    @Override public boolean add(Object element) { return r.add(element); }
    @Override public Object remove(int index) { return r.remove(index); }
    @Override public boolean remove(Object o) { return r.remove(o); }
    @Override public boolean contains(Object o) { return r.contains(o); }
    @Override public int indexOf(Object o) { return r.indexOf(o); }
    @Override public void clear() { r.clear(); }

    /** getReadable(): the list's current record, whose list (c) is the snapshot's persistent list */
    public Record c() { return new Record(r.toList()); }

    /** StateListStateRecord: c = its list */
    public static final class Record {
        public final java.util.List<Object> c;
        Record(java.util.List<Object> c) { this.c = c; }
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o == this || r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
