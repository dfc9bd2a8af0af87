package Mb;

import okio.Path;
import stubs.bind.Wrap;

/** Binding: okio.Path (wrapper); b = Path.DIRECTORY_SEPARATOR. */
public final class x_2 implements Wrap {
    public static final String b = Path.DIRECTORY_SEPARATOR;

    public final Path r;

    x_2(Path r) { this.r = r; }

    public static x_2 wrap(Path r) { return r == null ? null : new x_2(r); }

    @Override public Object real() { return r; }
    /**
     * Equal only to another wrapper of an equal Path, never to a bare Path.
     */
    @Override public boolean equals(Object o) { return o instanceof x_2 p && p.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
