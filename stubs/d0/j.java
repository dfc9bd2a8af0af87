package d0;

import androidx.compose.runtime.Composer;

/** Binding: androidx.compose.runtime.internal.ComposableLambdaKt; d(key, block, c) = rememberComposableLambda(key, true, block, c, 54). */
public final class j {
    private j() {}

    /** rememberComposableLambda(key, true, block, c, 54), as d_2 */
    public static d_2 d(int key, Object block, Composer c) {
        V.o_2 w = V.o_2.wrap(c);
        d_2 l = d_2.wrap(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, new d_2.Block(block), w.r, 54));
        w.sync();
        return l;
    }
}
