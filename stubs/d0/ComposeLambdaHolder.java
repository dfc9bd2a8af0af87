package d0;

/** Binding: ComposableLambdaImpl under a made-up name in the shrunk package (`d0.ComposeLambdaHolder`); the same as {@link d_2}. */
public final class ComposeLambdaHolder extends d_2 {
    /** composableLambdaInstance(key, tracked, block) */
    public ComposeLambdaHolder(Object block, int key, boolean tracked) { super(block, key, tracked); }
}
