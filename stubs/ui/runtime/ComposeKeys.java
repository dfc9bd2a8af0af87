package ui.runtime;

/** Binding: androidx.compose.runtime.Composer.Companion under a made-up name; EMPTY = Composer.Empty. */
public final class ComposeKeys {
    private ComposeKeys() {}

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
