package V;

import stubs.bind.Wrap;

/**
 * Binding: an R8-merged class of the runtime's field-less singletons: Composer.Empty ({@link k#a}) and the
 * snapshot mutation policies. c = neverEqualPolicy() (likely: a Unit "trigger" state is made with it).
 * Wraps the real object; bindings unwrap it.
 */
public final class S_2 implements Wrap {
    /** SnapshotStateKt.neverEqualPolicy() (likely) */
    public static final S_2 c = new S_2(androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());

    public final Object r;

    S_2(Object r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
