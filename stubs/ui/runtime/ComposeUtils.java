package ui.runtime;

/** Binding: the Compose runtime's RecomposeScopeImplKt under a made-up name; changedBits = updateChangedFlags. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** updateChangedFlags(flags) */
    public static int changedBits(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
