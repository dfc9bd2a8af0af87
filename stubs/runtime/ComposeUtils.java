package runtime;

/**
 * Binding: androidx.compose.runtime.RecomposeScopeImplKt and SnapshotStateKt.mutableStateOf under a made-up name (`runtime.ComposeUtils`):
 * the changed flags a restart lambda hands its composable.
 */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** SnapshotStateKt.mutableStateOf(value) of a text field's value: a real MutableState holding the real TextFieldValue */
    public static androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue> mutableStateOf(input.TextFieldValue value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value.r, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
