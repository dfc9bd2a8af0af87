package rt.coroutines;

/** Binding: kotlinx.coroutines.BuildersKt under a made-up name: launch = launch$default(scope, context, start, block, mask). */
public final class Launcher {
    private Launcher() {}

    public static pb.t0_2 launch(Object scope, Object context, Object start, Object block, int mask) {
        return pb.A_2.y(scope, context, start, block, mask);
    }
}
