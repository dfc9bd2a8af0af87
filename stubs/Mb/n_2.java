package Mb;

/** Binding: okio's system file system (FileSystem.SYSTEM, the JVM system file system). */
public final class n_2 {
    private n_2() {}

    /** FileSystem.SYSTEM */
    public static final t_2 a = t_2.wrap(okio.FileSystem.SYSTEM);
}
