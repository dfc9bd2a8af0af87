package lambdas;

/** Binding: rememberComposableLambda(key, tracked = true, block) under a made-up name (d0.j.d), for files that name the composer `V.Composer`. */
public final class ComposeLambda {
    private ComposeLambda() {}

    public static d0.d_2 rememberLambda(int key, Object block, V.Composer c) {
        return ComposableLambdas.remember(key, block, c);
    }
}
