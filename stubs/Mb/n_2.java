package Mb;

import okio.FileSystem;

/** Binding: okio's JVM file system holder: a = FileSystem.SYSTEM. */
public final class n_2 {
    private n_2() {}

    public static final t_2 a = t_2.wrap(FileSystem.SYSTEM);
}
