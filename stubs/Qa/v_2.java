package Qa;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import stubs.bind.Wrap;

/**
 * Binding: shrunk kotlin.collections.EmptyList (internal object); a = INSTANCE. A wrapper that is the empty list by
 * delegation; a raw List, as the files hand it on as a list of any element type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class v_2 extends AbstractList implements RandomAccess, java.io.Serializable, Wrap {
    final List r;

    private v_2(List r) { this.r = r; }

    /** EmptyList.INSTANCE (CollectionsKt.emptyList()) */
    public static final v_2 a = new v_2(kotlin.collections.CollectionsKt.emptyList());

    @Override public Object real() { return r; }
    @Override public Object get(int index) { return r.get(index); }
    @Override public int size() { return r.size(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
