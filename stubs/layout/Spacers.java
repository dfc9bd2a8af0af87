package layout;

/** Binding: foundation's Spacer(modifier) under a made-up name (A.c_2.d), for files that name the composer `runtime.ComposeContext`. */
public final class Spacers {
    private Spacers() {}

    public static void spacer(V.Composer c, Object modifier) {
        A.c_2.d(V.o_2.wrap(c), modifier);
    }
}
