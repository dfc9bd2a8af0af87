package runtime;

/**
 * Binding: androidx.compose.runtime.RecomposeScopeImplKt under a made-up name (`runtime.ComposeUtils`):
 * the changed flags a restart lambda hands its composable.
 */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
