package pb;

/** Binding: kotlinx.coroutines.BuildersKt (and JobKt) under the shrunk package with its real name (files mended half-way). */
public final class BuildersKt {
    private BuildersKt() {}

    /** BuildersKt.launch$default(scope, context, start, block, mask): see A_2.y */
    public static t0_2 launch(Object scope, Object context, Object start, Object block, int mask) { return A_2.y(scope, context, start, block, mask); }

    /** JobKt.Job() (Job$default(null, 1, null)) */
    public static CompletableJob createJob() { return new CompletableJob(A_2.c()); }
}
