package concurrency;

/**
 * Binding: kotlinx.coroutines.BuildersKt under a made-up name (files mended half-way): launch is
 * launch$default(scope, context, start, block, mask), as pb.A_2.y.
 */
public final class Builders {
    private Builders() {}

    /** BuildersKt.launch$default(scope, context, start, block, mask) */
    public static pb.t0_2 launch(Object scope, Object context, Object start, Object block, int mask) {
        return pb.A_2.y(scope, context, start, block, mask);
    }
}
