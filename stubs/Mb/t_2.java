package Mb;

import okio.FileSystem;
import stubs.bind.Wrap;

/** Binding: okio.FileSystem (wrapper); the files only name it (a disk cache's file system). */
public final class t_2 implements Wrap {
    public final FileSystem r;

    t_2(FileSystem r) { this.r = r; }

    public static t_2 wrap(FileSystem r) { return r == null ? null : new t_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof t_2 f && f.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
