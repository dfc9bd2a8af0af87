package layout;

/** Binding: androidx.compose.foundation.layout.Arrangement under a made-up name: Top, Start (A.j). */
public final class Arrangements {
    private Arrangements() {}

    public static final Object top = A.j.c;
    public static final Object start = A.j.a;
}
