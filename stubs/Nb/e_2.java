package Nb;

import stubs.bind.Wrap;

/**
 * Binding: shrunk okio.internal.ResourceFileSystem (wrapper), the fields ActionDispatcher 16 reads: c = its
 * classLoader, d = its systemFileSystem; f = its ROOT ("/").
 */
public final class e_2 implements Wrap {
    public static final okio.Path f = okio.Path.get("/");

    public final okio.FileSystem r;
    public final ClassLoader c;
    public final okio.FileSystem d;

    public e_2(okio.FileSystem r) {
        this.r = r;
        this.c = (ClassLoader) stubs.bind.Mh.field(r, "classLoader");
        this.d = (okio.FileSystem) stubs.bind.Mh.field(r, "systemFileSystem");
    }

    @Override public Object real() { return r; }
}
