package ui.runtime.lambda;

/** Binding: rememberComposableLambda(key, tracked = true, block) under a made-up name (d0.j.d). */
public final class ComposeLambda {
    private ComposeLambda() {}

    public static d0.d_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer c) {
        return d0.j.d(key, block, c);
    }
}
