package compose;

/** Binding: the Compose runtime's RecomposeScopeImplKt under a made-up name (`compose.ComposeUtils`); getKey = updateChangedFlags. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int getKey(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
