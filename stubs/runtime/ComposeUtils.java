package runtime;

/**
 * Binding: androidx.compose.runtime.RecomposeScopeImplKt and SnapshotStateKt.mutableStateOf under a made-up name (`runtime.ComposeUtils`):
 * the changed flags a restart lambda hands its composable; and, under the same made-up name, EffectsKt's
 * LaunchedEffect (as {@link RuntimeHelpers#launchedEffect}).
 */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** LaunchedEffect(key, block, composer, 0) */
    public static void launchedEffect(androidx.compose.runtime.Composer c, Object block, Object key) { RuntimeHelpers.launchedEffect(c, block, key); }

    /** SnapshotStateKt.mutableStateOf(value) of a text field's value: a real MutableState holding the real TextFieldValue */
    public static androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue> mutableStateOf(input.TextFieldValue value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value.r, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
