package lazylist;

/** Binding: rememberLazyListState() (LazyListStateKt, its two indexes at their defaults) under a made-up name. */
public final class ListStates {
    private ListStates() {}

    public static androidx.compose.foundation.lazy.LazyListState remember(androidx.compose.runtime.Composer c) {
        V.o_2 w = V.o_2.wrap(c);
        androidx.compose.foundation.lazy.LazyListState s = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, w.r, 0, 3);
        w.sync();
        return s;
    }
}
