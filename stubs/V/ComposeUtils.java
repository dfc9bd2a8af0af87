package V;

/** Binding: RecomposeScopeImplKt under made-up member names in the shrunk package (`V.ComposeUtils`); both are updateChangedFlags. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int getParamValue(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int resolveKey(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
