package lambda;

/** Binding: rememberComposableLambda under a made-up name (`lambda.ComposeLambda.create`): d0.j.d. */
public final class ComposeLambda {
    private ComposeLambda() {}

    /** rememberComposableLambda(key, true, block, c, 54), as d0.d_2 */
    public static d0.d_2 create(int key, Object block, androidx.compose.runtime.Composer c) {
        return d0.j.d(key, block, c);
    }
}
