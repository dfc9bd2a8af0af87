package C;

/** Binding: androidx.compose.foundation.lazy.LazyListStateKt; a(composer) = rememberLazyListState(0, 0, composer, 0, 3). */
public final class J_2 {
    private J_2() {}

    public static G_2 a(V.o_2 c) {
        G_2 s = G_2.wrap(androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, c.r, 0, 3));
        c.sync();
        return s;
    }
}
