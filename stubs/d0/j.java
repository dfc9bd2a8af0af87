package d0;

/** Binding: ComposableLambdaKt; d(key, block, composer) = rememberComposableLambda(key, true, block, composer, 54). */
public final class j {
    private j() {}
    public static androidx.compose.runtime.internal.ComposableLambda d(int key, Object block, V.o_2 c) {
        androidx.compose.runtime.internal.ComposableLambda l =
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, c.r, 54);
        c.sync();
        return l;
    }
}
